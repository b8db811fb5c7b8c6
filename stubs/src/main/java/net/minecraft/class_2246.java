// Stand-in for the game's Blocks: plain blocks, registered under minecraft.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637());
    /**
     * Water and lava are plain blocks here, so their states hold no fluid, unlike the game's.
     */
    public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637());
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.method_9637());
    public static final class_2248 field_10255 = register("gravel", class_4970.class_2251.method_9637());
    public static final class_2248 field_22091 = register("basalt", class_4970.class_2251.method_9637());
    public static final class_2248 field_10479 = register("grass", class_4970.class_2251.method_9637().method_9634());

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), new class_2248(settings));
    }
}
