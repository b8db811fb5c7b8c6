// Stand-in for the game's World: its blocks in a map (absent is air), its fluid ticks, and what dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final List<class_2680> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Tick> ticks = new LinkedHashMap<>();
    private final class_2874 dimension;
    private long time;

    private record Tick(class_3611 fluid, long due) {
    }

    public class_1937(class_2874 dimension) {
        this.dimension = dimension;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    public class_2874 method_8597() {
        return dimension;
    }

    /**
     * Always answers true and ignores the flags; the game's version honours the flags and answers
     * false when the state did not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        class_3610 fluidState = state.method_26227();
        if (!fluidState.method_15769()) method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(this));
        return true;
    }

    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        ticks.putIfAbsent(pos, new Tick(fluid, time + delay));
    }

    /** Advances one game tick and answers whether any tick is still pending. */
    public boolean tick() {
        time++;
        Map<class_2338, Tick> due = new LinkedHashMap<>();
        ticks.entrySet().removeIf(e -> e.getValue().due() <= time && due.put(e.getKey(), e.getValue()) == null);
        due.forEach((pos, tick) -> {
            if (method_8316(pos).method_15772() == tick.fluid()) tick.fluid().method_15778(this, pos, method_8316(pos));
        });
        return !ticks.isEmpty();
    }
}
