// Stand-in for the game's FluidBlock.
package net.minecraft;

public class class_2404 extends class_2248 {
    protected final class_3609 fluid;

    protected class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12538);
    }

    public class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(class_2741.field_12538);
        if (level == 0) return fluid.method_15751().method_15785();
        return level < 8 ? fluid.method_15728(8 - level, false) : fluid.method_15728(8, true);
    }

    public class_1799 method_9700(class_1936 world, class_2338 pos, class_2680 state) {
        if (state.method_11654(class_2741.field_12538) != 0) return class_1799.field_8037;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        return new class_1799(fluid.method_15774());
    }
}
