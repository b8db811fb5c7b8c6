// Stand-in for the game's AbstractBlock and its Settings: only whether the block collides.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public static class class_2251 {
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            // Copies only the collidable flag; the game's copy carries over every setting.
            class_2251 settings = new class_2251();
            settings.collidable = block.settings.collidable;
            return settings;
        }

        public class_2251 method_9634() {
            collidable = false;
            return this;
        }
    }
}
