// Stand-in for the game's IntProperty.
package net.minecraft;

public class class_2758 {
    final String name;
    final int min, max;

    class_2758(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
