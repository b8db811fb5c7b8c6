/*
 * Runs the mod's springs in a small in-memory world: a 17-by-17 stone floor at y = 63, springs
 * placed at y = 64, and ticks advanced by hand. Some tests tick until nothing is pending and then
 * check what a spring left in the ground. Others read a spring's spread map without ticking, to
 * pin which sides it would take from the states exactly as placed. The registry test calls
 * onInitialize itself and then looks each object up by its full id.
 */
package com.solvetro.fluid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solvetro.BetterSprings;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class SpringsTest {
    /**
     * One block above the floor, so a spring placed here stands on stone.
     */
    private static final class_2338 ORIGIN = new class_2338(0, 64, 0);
    private static final class_2680 AIR = class_2246.field_10124.method_9564();

    /** A world with a stone floor at y = 63 around the origin. */
    private static class_1937 world(boolean ultrawarm) {
        class_1937 world = new class_1937(new class_2874(ultrawarm));
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        }
        return world;
    }

    /**
     * Level 0 makes a source, which the drain test relies on. AGE exists only on spring blocks, so
     * passing any other block throws when the age is set.
     */
    private static class_2680 spring(class_2248 block, int level, int age) {
        return block.method_9564().method_11657(class_2741.field_12538, level).method_11657(SpringFluid.AGE, age);
    }

    private static class_2248 block(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_26204();
    }

    /** Ticks until quiet, checks that y = 64 is clear and that the path blocks form one line from under the head. */
    private static int pathLength(class_1937 world, class_2248 path) {
        while (world.tick()) ;
        int count = 0;
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // A spring block still standing, or fluid left on this layer, fails here.
                assertTrue(world.method_8320(new class_2338(x, 64, z)).method_26215());
                if (block(world, new class_2338(x, 63, z)) == path) count++;
            }
        }
        // The walk starts under the head, which is not a path block, and each step moves to the
        // last newly found neighbour. Blocks beside a fork are added to walked but never walked
        // from. So a path that branches on past one block, or a path block cut off from the head,
        // leaves walked short of count and fails the equality.
        Set<class_2338> walked = new HashSet<>();
        class_2338 at = ORIGIN.method_10074();
        for (class_2338 step = at; step != null; at = step) {
            step = null;
            // Up and down never match: y = 64 was just asserted empty, and y = 62 is never set.
            for (class_2350 direction : class_2350.values()) {
                if (block(world, at.method_10093(direction)) == path && walked.add(at.method_10093(direction))) step = at.method_10093(direction);
            }
        }
        assertEquals(count, walked.size());
        return count;
    }

    /**
     * No tick runs, so the map lists the sides getSpread would fill from the states exactly as
     * placed.
     */
    private static Map<class_2350, class_3610> spread(class_1937 world, class_2338 pos) {
        return ((SpringFluid) world.method_8316(pos).method_15772()).method_15726(world, pos, world.method_8320(pos));
    }

    @Test
    void startRegistersTheFluidsAndBlocks() {
        // The registries are static, so these entries stay in place for every test that runs after
        // this one.
        new BetterSprings().onInitialize();
        assertSame(BetterSprings.SPRING_WATER_STILL, class_7923.field_41173.method_10223(new class_2960("bettersprings:spring_water")));
        assertSame(BetterSprings.SPRING_WATER_FLOWING, class_7923.field_41173.method_10223(new class_2960("bettersprings:flowing_spring_water")));
        assertSame(BetterSprings.SPRING_LAVA_STILL, class_7923.field_41173.method_10223(new class_2960("bettersprings:spring_lava")));
        assertSame(BetterSprings.SPRING_LAVA_FLOWING, class_7923.field_41173.method_10223(new class_2960("bettersprings:flowing_spring_lava")));
        assertSame(BetterSprings.SPRING_WATER_BLOCK, class_7923.field_41175.method_10223(new class_2960("bettersprings:spring_water")));
        assertSame(BetterSprings.SPRING_LAVA_BLOCK, class_7923.field_41175.method_10223(new class_2960("bettersprings:spring_lava")));
    }

    @Test
    void waterSpringLeavesAPoolAndAGravelPath() {
        class_1937 world = world(false);
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        assertEquals(7, pathLength(world, class_2246.field_10255));
        assertSame(class_2246.field_10382, block(world, ORIGIN.method_10074()));
    }

    @Test
    void lavaSpringRunsFartherInAnUltrawarmWorld() {
        // The spring and the floor are the same in both worlds; only ultrawarm differs, and it
        // lengthens the basalt path from 3 blocks to 7.
        class_1937 overworld = world(false), nether = world(true);
        overworld.method_8652(ORIGIN, spring(BetterSprings.SPRING_LAVA_BLOCK, 0, 20), 3);
        nether.method_8652(ORIGIN, spring(BetterSprings.SPRING_LAVA_BLOCK, 0, 20), 3);
        assertEquals(3, pathLength(overworld, class_2246.field_22091));
        assertEquals(7, pathLength(nether, class_2246.field_22091));
        assertSame(class_2246.field_10164, block(overworld, ORIGIN.method_10074()));
    }

    @Test
    void touchingSpringsStopTheSpread() {
        class_1937 world = world(false);
        class_2338 west = ORIGIN.method_10093(class_2350.field_11039), up = ORIGIN.method_10093(class_2350.field_11036);
        // Four cases on a flowing spring at the origin. A source to the west leaves one side.
        // Adding a flowing spring above leaves none. That spring above, alone, leaves one. A
        // flowing spring to the west, alone, leaves none.
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 1, 20), 3);
        world.method_8652(west, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        assertEquals(1, spread(world, ORIGIN).size());
        world.method_8652(up, spring(BetterSprings.SPRING_WATER_BLOCK, 1, 20), 3);
        assertTrue(spread(world, ORIGIN).isEmpty());
        world.method_8652(west, AIR, 3);
        assertEquals(1, spread(world, ORIGIN).size());
        world.method_8652(up, AIR, 3);
        world.method_8652(west, spring(BetterSprings.SPRING_WATER_BLOCK, 1, 20), 3);
        assertTrue(spread(world, ORIGIN).isEmpty());
    }

    @Test
    void spreadTakesOneSideThatNoOtherSpringTouches() {
        class_1937 world = world(false);
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        // (1, 64, -1) sits diagonally north-east of the origin, beside both its north target (0,
        // 64, -1) and its east target (1, 64, 0). Of the two untouched sides, south and west, the
        // spread keeps south.
        world.method_8652(new class_2338(1, 64, -1), spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        assertEquals(Set.of(class_2350.field_11035), spread(world, ORIGIN).keySet());
        class_2338 pos = new class_2338(2, 64, -5);
        world.method_8652(pos, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        // Stone collides, so north is closed; of the open south, west and east sides, the spread
        // keeps east.
        world.method_8652(pos.method_10093(class_2350.field_11043), class_2246.field_10340.method_9564(), 3);
        assertEquals(Set.of(class_2350.field_11034), spread(world, pos).keySet());
    }

    @Test
    void agedSpringDoesNotSpreadThoughTheUnfilteredSpreadGivesItsSides() {
        class_1937 world = world(false);
        // Age 14 on a source gives an empty filtered spread, while the unfiltered one still has
        // all four horizontal sides, so the floor and the open air are not what stops it.
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 14), 3);
        assertTrue(spread(world, ORIGIN).isEmpty());
        assertEquals(4, ((SpringFluid) BetterSprings.SPRING_WATER_STILL).getUnfilteredSpread(world, ORIGIN, world.method_8320(ORIGIN)).size());
    }

    @Test
    void springAboveAnotherLaysItsPathATickEarly() {
        class_1937 world = world(false);
        class_2338 above = ORIGIN.method_10093(class_2350.field_11036);
        // The lower spring is falling (level 8) at age 5, and the upper one is flowing at level 1,
        // age 1. After a single tick, gravel stands where the lower spring was, and the upper
        // spring's block is still there.
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 8, 5), 3);
        world.method_8652(above, spring(BetterSprings.SPRING_WATER_BLOCK, 1, 1), 3);
        world.tick();
        assertSame(class_2246.field_10255, block(world, ORIGIN));
        assertSame(BetterSprings.SPRING_WATER_BLOCK, block(world, above));
    }

    @Test
    void drainingASourceGivesItsBucket() {
        class_1937 world = world(false);
        assertSame(class_1802.field_8705, drain(world, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20)).method_7909());
        assertSame(class_1802.field_8187, drain(world, spring(BetterSprings.SPRING_LAVA_BLOCK, 0, 20)).method_7909());
        // A flowing level is not a source, so it gives the empty stack instead of a bucket.
        assertSame(class_1799.field_8037, drain(world, spring(BetterSprings.SPRING_WATER_BLOCK, 1, 20)));
    }

    /**
     * Places the state at the origin and drains it there; each call overwrites the previous block,
     * so the drain checks don't affect one another.
     */
    private static class_1799 drain(class_1937 world, class_2680 state) {
        world.method_8652(ORIGIN, state, 3);
        return ((class_2404) state.method_26204()).method_9700(world, ORIGIN, state);
    }

    @Test
    void springWashesAwayGrass() {
        class_1937 world = world(false);
        // Grass is built without collision. One tick of the spring replaces it with the spring
        // block and records the grass state in the world's drops.
        class_2680 grass = class_2246.field_10479.method_9564();
        world.method_8652(ORIGIN.method_10093(class_2350.field_11043), grass, 3);
        world.method_8652(ORIGIN, spring(BetterSprings.SPRING_WATER_BLOCK, 0, 20), 3);
        world.tick();
        assertEquals(List.of(grass), world.drops);
        assertSame(BetterSprings.SPRING_WATER_BLOCK, block(world, ORIGIN.method_10093(class_2350.field_11043)));
    }
}
