// Stand-in for the game's Fluids: the empty fluid, which any fluid may replace.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611() {
        public int method_15789(class_4538 world) {
            return 0;
        }

        public class_1792 method_15774() {
            // Null here; the game's empty fluid answers the air item.
            return null;
        }

        protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
            return true;
        }

        protected class_2680 method_15790(class_3610 state) {
            return class_2246.field_10124.method_9564();
        }

        public boolean method_15793(class_3610 state) {
            return false;
        }

        public int method_15779(class_3610 state) {
            return 0;
        }
    };
}
