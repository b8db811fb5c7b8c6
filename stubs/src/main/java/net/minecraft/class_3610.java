// Stand-in for the game's FluidState.
package net.minecraft;

import java.util.Map;

public class class_3610 extends class_2688<class_3611, class_3610> {
    class_3610(class_3611 fluid, Map<class_2758, Integer> values) {
        super(fluid, values);
    }

    protected class_3610 with(class_3611 fluid, Map<class_2758, Integer> values) {
        return new class_3610(fluid, values);
    }

    public class_3611 method_15772() {
        return owner;
    }

    public boolean method_15771() {
        return owner.method_15793(this);
    }

    public int method_15761() {
        return owner.method_15779(this);
    }

    public class_2680 method_15759() {
        return owner.method_15790(this);
    }

    /**
     * Identity check; the game instead calls the fluid's overridable isEmpty.
     */
    public boolean method_15769() {
        return owner == class_3612.field_15906;
    }
}
