// Stand-in for the game's server start: loads the mod as Fabric's loader does, then runs one spring.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Usage: Main namespace:path[age=N] [nether] */
public class Main {
    private static final int RADIUS = 8;

    /**
     * Unlike the game's server entry point, this starts no server: it lays a stone floor, places
     * the named block at (0, 64, 0), ticks until quiet and prints two layers.
     */
    public static void main(String[] args) throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        // Only the main list is read, and by pattern; Fabric's loader parses the whole file as
        // JSON.
        Matcher entrypoints = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
        if (entrypoints.find()) {
            for (String name : entrypoints.group(1).replace("\"", "").split(",")) {
                ((ModInitializer) Class.forName(name.trim()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }

        class_1937 world = new class_1937(new class_2874(List.of(args).contains("nether")));
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int z = -RADIUS; z <= RADIUS; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        }
        Matcher command = Pattern.compile("([^\\[]+)(?:\\[age=(\\d+)])?").matcher(args[0]);
        class_2248 block = command.matches() ? class_7923.field_41175.method_10223(new class_2960(command.group(1))) : null;
        if (block == null) {
            System.out.println("Unknown block: " + args[0]);
            System.exit(1);
        }
        class_2680 state = block.method_9564();
        if (command.group(2) != null) state = state.method_11657(class_2741.field_12517, Integer.parseInt(command.group(2)));
        world.method_8652(new class_2338(0, 64, 0), state, 3);

        int ticks = 1;
        while (world.tick()) ticks++;
        print(world, 64, "fluid layer");
        print(world, 63, "ground layer");
        System.out.println(ticks + " ticks, " + world.drops.size() + " drops");
    }

    /** One character a block: '.' for air, else the first letter of its id, upper case for the mod's blocks. */
    private static void print(class_1937 world, int y, String title) {
        System.out.println(title + " (y = " + y + "), north up:");
        for (int z = -RADIUS; z <= RADIUS; z++) {
            StringBuilder row = new StringBuilder();
            for (int x = -RADIUS; x <= RADIUS; x++) {
                class_2960 id = class_7923.field_41175.method_10221(world.method_8320(new class_2338(x, y, z)).method_26204());
                char c = id.path().equals("air") ? '.' : id.path().charAt(0);
                row.append(id.namespace().equals("minecraft") ? c : Character.toUpperCase(c));
            }
            System.out.println(row);
        }
    }
}
