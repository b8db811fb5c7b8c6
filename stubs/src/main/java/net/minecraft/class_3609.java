// Stand-in for the game's FlowableFluid: a plain tryFlow, down into air or else to the sides of getSpread.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_3609 extends class_3611 {
    public static final class_2758 field_15902 = new class_2758("falling", 0, 1);
    public static final class_2758 field_15900 = new class_2758("level", 1, 8);

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        builder.method_11667(field_15902);
    }

    public abstract class_3611 method_15751();

    public abstract class_3611 method_15750();

    protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state);

    protected abstract int method_15739(class_4538 world);

    public class_3610 method_15728(int level, boolean falling) {
        return method_15750().method_15785().method_11657(field_15900, level).method_11657(field_15902, falling ? 1 : 0);
    }

    public static int method_15741(class_3610 state) {
        if (state.method_15771()) return 0;
        return 8 - Math.min(state.method_15761(), 8) + (state.method_11654(field_15902) == 1 ? 8 : 0);
    }

    /**
     * Never recomputes the fluid at pos, so flowing fluid here never dries up; the game's version
     * updates or removes it before flowing.
     */
    public void method_15778(class_1937 world, class_2338 pos, class_3610 state) {
        class_2338 below = pos.method_10074();
        if (world.method_8320(below).method_26215()) {
            method_15745(world, below, world.method_8320(below), class_2350.field_11033, method_15728(8, true));
        } else {
            method_15726(world, pos, world.method_8320(pos)).forEach((direction, fluidState) ->
                    method_15745(world, pos.method_10093(direction), world.method_8320(pos.method_10093(direction)), direction, fluidState));
        }
    }

    /**
     * Keeps every open side; the game's version keeps only the sides with the shortest way to a
     * drop.
     */
    protected Map<class_2350, class_3610> method_15726(class_1937 world, class_2338 pos, class_2680 state) {
        Map<class_2350, class_3610> spread = new EnumMap<>(class_2350.class);
        int level = world.method_8316(pos).method_15761() - method_15739(world);
        for (class_2350 direction : class_2350.values()) {
            class_2338 target = pos.method_10093(direction);
            if (level > 0 && direction.y == 0 && method_15738(world, pos, state, direction, target, world.method_8320(target), world.method_8316(target), this)) {
                spread.put(direction, method_15728(level, false));
            }
        }
        return spread;
    }

    protected boolean method_15738(class_1922 world, class_2338 fluidPos, class_2680 fluidBlockState, class_2350 direction, class_2338 flowTo, class_2680 flowToBlockState, class_3610 flowToFluidState, class_3611 fluid) {
        return flowToFluidState.method_15772().method_15777(flowToFluidState, world, flowTo, fluid, direction)
                && (flowToBlockState.method_26215() || !flowToBlockState.method_26204().settings.collidable);
    }

    protected void method_15745(class_1936 world, class_2338 pos, class_2680 state, class_2350 direction, class_3610 fluidState) {
        if (!state.method_26215()) method_15730(world, pos, state);
        world.method_8652(pos, fluidState.method_15759(), 3);
    }
}
