/*
 * Builds two springs, water and lava, each as a still fluid, a flowing fluid and a block over the
 * still fluid, and registers all six when the loader calls onInitialize. The objects exist from
 * class load; only lookups by id wait for onInitialize. A spring's fluid and its block share one
 * id, which works because fluids go into field_41173 and blocks into field_41175.
 */
package com.solvetro;

import com.solvetro.fluid.SpringFluid;
import com.solvetro.fluid.SpringLavaFluid;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2960;
import net.minecraft.class_3609;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's entrypoint: the spring fluids and their blocks, registered under MOD_ID.
 */
public class BetterSprings implements ModInitializer {
    public static final String MOD_ID = "bettersprings";

    /**
     * Kept above the blocks because the block initialisers read the still fluids, and a static
     * field may not be read by its simple name before its declaration.
     */
    public static final class_3609 SPRING_WATER_STILL = new SpringFluid.Still();
    public static final class_3609 SPRING_WATER_FLOWING = new SpringFluid.Flowing();
    public static final class_3609 SPRING_LAVA_STILL = new SpringLavaFluid.Still();
    public static final class_3609 SPRING_LAVA_FLOWING = new SpringLavaFluid.Flowing();

    /**
     * Each spring block's settings come from the matching vanilla block: the water block here and
     * the lava block for the lava spring.
     */
    public static final class_2248 SPRING_WATER_BLOCK = new SpringBlock(SPRING_WATER_STILL, class_4970.class_2251.method_9630(class_2246.field_10382));
    public static final class_2248 SPRING_LAVA_BLOCK = new SpringBlock(SPRING_LAVA_STILL, class_4970.class_2251.method_9630(class_2246.field_10164));

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41173, new class_2960(MOD_ID, "spring_water"), SPRING_WATER_STILL);
        class_2378.method_10230(class_7923.field_41173, new class_2960(MOD_ID, "flowing_spring_water"), SPRING_WATER_FLOWING);
        class_2378.method_10230(class_7923.field_41173, new class_2960(MOD_ID, "spring_lava"), SPRING_LAVA_STILL);
        class_2378.method_10230(class_7923.field_41173, new class_2960(MOD_ID, "flowing_spring_lava"), SPRING_LAVA_FLOWING);
        class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "spring_water"), SPRING_WATER_BLOCK);
        class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "spring_lava"), SPRING_LAVA_BLOCK);
    }

    /**
     * A spring's block: a FluidBlock of its still fluid whose states also carry SpringFluid.AGE.
     */
    public static class SpringBlock extends class_2404 {
        public SpringBlock(class_3609 fluid, class_4970.class_2251 settings) {
            super(fluid, settings);
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            // Calling super keeps the properties the base block declares; without it, the states
            // would carry only AGE.
            super.method_9515(builder);
            builder.method_11667(SpringFluid.AGE);
        }
    }
}
