// Stand-in for the game's BlockState.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    class_2680(class_2248 block, Map<class_2758, Integer> values) {
        super(block, values);
    }

    protected class_2680 with(class_2248 block, Map<class_2758, Integer> values) {
        return new class_2680(block, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    /**
     * Only the air block counts here; the game also counts cave and void air.
     */
    public boolean method_26215() {
        return owner == class_2246.field_10124;
    }

    public boolean method_31709() {
        return false;
    }

    public class_3610 method_26227() {
        return owner.method_9545(this);
    }
}
