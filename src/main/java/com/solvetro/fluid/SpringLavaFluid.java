/*
 * Runs a spring lava fluid whose cells carry a countdown in AGE and finish by calling the lava
 * placements of SpringTerraForming. When the superclass leaves the spring lava block at a
 * position, method_15745 sets AGE to 20; each method_15778 call lowers it by one and re-queues the
 * cell until a call reading 0 runs onAgeEnd, which places a lava head or path and overwrites the
 * cell with class_2246.field_10124. method_15726 spreads only while AGE is at least 15 and keeps
 * one direction away from other spring lava. Unlike the water version, method_15739 depends on a
 * world flag and method_15774 returns class_1802.field_8187.
 */
package com.solvetro.fluid;

import com.solvetro.BetterSprings;
import com.solvetro.SpringTerraForming;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

public abstract class SpringLavaFluid extends class_3609 {
    /**
     * Added to every state by method_15775, so method_15778 and method_15726 can read it.
     */
    public static final class_2758 AGE = class_2741.field_12517;

    protected void onAgeEnd(class_1937 world, class_2338 pos, class_3610 state) {
        // method_15771 picks placeLavaHead or placeLavaPath; either runs before the cell is
        // overwritten below.
        if (state.method_15771()) {
            SpringTerraForming.placeLavaHead(world, pos, state);
        } else {
            SpringTerraForming.placeLavaPath(world, pos, state);
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        super.method_15775(builder);
        builder.method_11667(AGE);
    }

    public boolean method_15780(class_3611 fluid) {
        // Still and flowing spring lava match each other through the two variants returned below.
        return fluid == this.method_15751() || fluid == this.method_15750();
    }

    protected boolean method_15737(class_1937 world) {
        return false;
    }

    protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        // Only states for which method_31709 is true look up a block entity; the others pass null
        // to class_2248.method_9610.
        class_2586 blockEntity = state.method_31709() ? world.method_8321(pos) : null;
        class_2248.method_9610(state, world, pos, blockEntity);
    }

    protected boolean method_15777(class_3610 fluidState, class_1922 blockView, class_2338 blockPos, class_3611 fluid, class_2350 direction) {
        return false;
    }

    protected int method_15733(class_4538 worldView) {
        return 1;
    }

    protected int method_15739(class_4538 world) {
        // 1 when comp_644 of the world's method_8597 value is true, otherwise 2; the water version
        // always returns 1.
        return world.method_8597().comp_644() ? 1 : 2;
    }

    public int method_15789(class_4538 worldView) {
        return 1;
    }

    protected float method_15784() {
        return 100f;
    }

    public class_3611 method_15751() {
        return BetterSprings.SPRING_LAVA_STILL;
    }

    public class_3611 method_15750() {
        return BetterSprings.SPRING_LAVA_FLOWING;
    }

    public class_1792 method_15774() {
        return class_1802.field_8187;
    }

    @Override
    public void method_15778(class_1937 world, class_2338 pos, class_3610 state) {
        int age;
        try {
            // Read before the superclass call because that call may replace the block at pos.
            age = world.method_8320(pos).method_11654(AGE);
        } catch (Exception e) {
            // A failed read is treated as 0, which leads to onAgeEnd if the spring lava block
            // remains.
            age = 0;
        }
        super.method_15778(world, pos, state);
        // Further steps apply only if the spring lava block is still at pos.
        if (world.method_8320(pos).method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
            if (age == 0) onAgeEnd(world, pos, state);
            else if (age > 0) {
                if (world.method_8320(pos).method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
                    // Stores one less than the read age; a cell reset to 20 reads 20 through 1 on
                    // successive calls and ends on the 21st.
                    world.method_8652(pos, world.method_8320(pos).method_11657(AGE, age - 1), 3);
                }
                // Queues the next countdown step through method_39281 with the fluid type and 1.
                world.method_39281(pos, state.method_15772(), 1);
            }
            // Checks the pre-decrement age, so this fires on the call that stores 0, one call
            // before the cell ends.
            if (age == 1) {
                if(world.method_8320(pos.method_10074()).method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
                    // Requires spring lava at pos.method_10074(); the fluid state currently at pos
                    // is passed on.
                    SpringTerraForming.placeLavaPath(world, pos, world.method_8316(pos));
                }
            }
        }
    }

    protected class_2680 method_15790(class_3610 fluidState) {
        // SPRING_LAVA_BLOCK's default state with field_12538 taken from method_15741 of the fluid
        // state.
        return BetterSprings.SPRING_LAVA_BLOCK.method_9564().method_11657(class_2741.field_12538, method_15741(fluidState));
    }

    @Override
    protected void method_15745(class_1936 world, class_2338 pos, class_2680 state, class_2350 direction, class_3610 fluidState) {
        super.method_15745(world, pos, state, direction, fluidState);
        if (world.method_8320(pos).method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
            // Restarts the countdown at 20, which leaves six stored values, 20 to 15, during which
            // method_15726 can spread.
            world.method_8652(pos, world.method_8320(pos).method_11657(AGE, 20), 3);
        }
        else if (world.method_8320(pos).method_26215()) {
            // An empty position after the superclass call ends at once through onAgeEnd with the
            // incoming fluid state.
            onAgeEnd((class_1937) world, pos, fluidState);
        }
    }

    @Override
    protected Map<class_2350, class_3610> method_15726(class_1937 world, class_2338 pos, class_2680 state) {
        // Only fresh springs spread
        if (world.method_8320(pos).method_11654(AGE) < 15) return Map.of();

        class_3610 selfFluid = world.method_8316(pos);

        // Check neighbors for allied springs
        int touchingSprings = 0;
        for (class_2350 dir : class_2350.values()) {
            class_3610 neighbour = world.method_8316(pos.method_10093(dir));
            if (neighbour.method_15759().method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
                touchingSprings++;
                // Any spring lava neighbour with a method_15761 value at most this cell's blocks
                // spreading, unless it lies in direction field_11036; that one is still counted.
                if (neighbour.method_15761() <= selfFluid.method_15761() && dir != class_2350.field_11036) {
                    return Map.of();
                }
            }
        }

        // Two counted spring lava neighbours block spreading as well.
        if (touchingSprings >= 2) return Map.of();

        // Get all spread candidates from vanilla logic
        Map<class_2350, class_3610> all = super.method_15726(world, pos, state);
        if (all.isEmpty()) return all;

        // Filter: only directions where the target has < 2 springs nearby
        List<class_2350> validDirs = new ArrayList<>();

        for (Map.Entry<class_2350, class_3610> entry : all.entrySet()) {
            class_2350 dir = entry.getKey();
            class_2338 target = pos.method_10093(dir);

            int springCount = 0;
            for (class_2350 d : class_2350.values()) {
                class_3610 fAtTarget = world.method_8316(target.method_10093(d));
                if (fAtTarget.method_15759().method_26204() == BetterSprings.SPRING_LAVA_BLOCK) {
                    // The source cell pos is a neighbour of target and counts when its fluid
                    // resolves to spring lava; counting stops once 2 is reached, since that
                    // already rejects the direction.
                    if (++springCount >= 2) break;
                }
            }

            if (springCount < 2) {
                // Vanilla check whether the fluid can flow into the target
                if (method_15738(world, pos, state, dir, target, world.method_8320(target), world.method_8316(target), entry.getValue().method_15772())) {
                    validDirs.add(dir);
                }
            }
        }

        if (validDirs.isEmpty()) return Map.of();

        // Pick one direction deterministically from the block position.
        // The pick depends only on position and candidate order. For example, (2, 64, -5)
        // gives 62 + 1088 - 65 = 1085, and 1085 mod 3 = 2 when 3 directions are valid.
        int hash = pos.method_10263() * 31 + pos.method_10264() * 17 + pos.method_10260() * 13;
        // floorMod never yields a negative index: a hash of -31 with 3 directions picks index 2.
        class_2350 chosen = validDirs.get(Math.floorMod(hash, validDirs.size()));

        // Returns one entry, the chosen direction with the superclass's fluid state for it.
        return Map.of(chosen, all.get(chosen));
    }

    /**
     * Forwards to vanilla spread logic without spring-touching filter.
     */
    public Map<class_2350, class_3610> getUnfilteredSpread(class_1937 world, class_2338 pos, class_2680 state) {
        // Also bypasses the AGE gate and the single-direction pick of method_15726.
        return super.method_15726(world, pos, state);
    }

    /**
     * Flowing adds field_15900 to its states and reads method_15779 from it; Still adds nothing
     * and returns 8.
     */
    public static class Flowing extends SpringLavaFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            builder.method_11667(class_3609.field_15900);
        }

    public int method_15779(class_3610 fluidState) {
        return fluidState.method_11654(class_3609.field_15900);
    }

    public boolean method_15793(class_3610 fluidState) {
        // False here and true in Still.
        return false;
    }
}

    public static class Still extends SpringLavaFluid {
        public int method_15779(class_3610 fluidState) {
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }
}
