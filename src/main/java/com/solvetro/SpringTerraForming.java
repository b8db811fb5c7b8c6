/*
 * Sets the ground under a spent spring: water or lava under the head, gravel or basalt under each
 * path block. Each method makes one method_8652 call and keeps no state of its own, so the calls
 * can come in any order.
 */
package com.solvetro;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3610;

/**
 * What an ended spring leaves behind: each method reshapes the ground one block below pos.
 */
public class SpringTerraForming {
    /** The water spring's lasting pool. */
    public static void placeHead(class_1937 world, class_2338 pos, class_3610 state) {
        world.method_8652(pos.method_10074(), class_2246.field_10382.method_9564(), 3);
    }

    /** The stream's bed. */
    public static void placePath(class_1937 world, class_2338 pos, class_3610 state) {
        world.method_8652(pos.method_10074(), class_2246.field_10255.method_9564(), 3);
    }

    /**
     * Lava counterpart of placeHead.
     */
    public static void placeLavaHead(class_1937 world, class_2338 pos, class_3610 state) {
        world.method_8652(pos.method_10074(), class_2246.field_10164.method_9564(), 3);
    }

    /**
     * Lava counterpart of placePath, with basalt as the bed.
     */
    public static void placeLavaPath(class_1937 world, class_2338 pos, class_3610 state) {
        world.method_8652(pos.method_10074(), class_2246.field_22091.method_9564(), 3);
    }
}
