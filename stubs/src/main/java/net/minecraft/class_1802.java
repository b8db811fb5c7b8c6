// Stand-in for the game's Items: the two buckets.
package net.minecraft;

public class class_1802 {
    /**
     * These are plain items here, not the game's bucket items.
     */
    public static final class_1792 field_8705 = new class_1792();
    public static final class_1792 field_8187 = new class_1792();
}
