// Stand-in for the game's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12517 = new class_2758("age", 0, 25);
    public static final class_2758 field_12538 = new class_2758("level", 0, 15);
}
