// Stand-in client: loads the mod from fabric.mod.json as Fabric Loader does, ticks 20 times a second and
// takes one command a line from standard input.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7923;

public final class StandInClient {

    private static final String USAGE = "usage: join | key CODE | click TEXT | player | quit";
    private static final DecimalFormat NUMBER = new DecimalFormat("0.###");

    public static void main(String[] args) throws Exception {
        loadMods();
        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    commands.add(line);
                }
            } catch (IOException e) {
                // standard input is gone: quit as at its end
            }
            commands.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Stand-in client ready; " + USAGE);

        class_310 client = class_310.method_1551();
        while (true) {
            String command = commands.poll();
            if (command != null && !command(command)) {
                return;
            }
            client.tick();
            if (command != null && client.screen != null) {
                class_332 context = new class_332();
                client.screen.method_25394(context, 0, 0, 0);
                System.out.println("-- " + client.screen.getClass().getSimpleName() + " --");
                context.lines.forEach(System.out::println);
            }
            Thread.sleep(50);
        }
    }

    /** Creates each client entrypoint that fabric.mod.json names and initialises it. */
    public static void loadMods() throws Exception {
        try (Reader in = new InputStreamReader(
                StandInClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only class-name strings are read here; Fabric Loader also takes objects with an
            // adapter and a value, and member references such as Class::field.
            for (JsonElement entrypoint : JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    /** Runs one command on the client's thread; false for quit. */
    public static boolean command(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.trim().split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "join" -> {
                client.field_1724 = new class_1657();
                System.out.println("Joined a world.");
            }
            case "key" -> {
                int code;
                try {
                    code = Integer.parseInt(argument);
                } catch (NumberFormatException e) {
                    System.out.println(USAGE);
                    return true;
                }
                // An open screen takes the keys, and Escape closes it; otherwise they reach the bindings.
                if (client.screen != null) {
                    // Escape closes any screen here, while Minecraft first asks the screen whether
                    // Escape may close it.
                    if (code == 256) {
                        client.method_1507(null);
                    }
                } else {
                    for (class_304 binding : KeyBindingHelper.BINDINGS) {
                        if (binding.code == code) {
                            binding.press();
                        }
                    }
                }
            }
            case "click" -> {
                Optional<class_4185> button = client.screen == null ? Optional.empty()
                        : client.screen.buttons.stream()
                                .filter(b -> b.label.shown().startsWith(argument)).findFirst();
                button.ifPresentOrElse(class_4185::press,
                        () -> System.out.println("No button starts with \"" + argument + "\"."));
            }
            case "player" -> {
                class_1657 player = client.field_1724;
                System.out.println(player == null ? "No player: join a world first."
                        : "speed " + NUMBER.format(player.attributes.get(class_7923.MOVEMENT_SPEED).value)
                        + ", damage " + NUMBER.format(player.attributes.get(class_7923.ATTACK_DAMAGE).value)
                        + ", max health " + NUMBER.format(player.method_6063())
                        + ", health " + NUMBER.format(player.health));
            }
            case "quit" -> {
                return false;
            }
            default -> System.out.println(USAGE);
        }
        return true;
    }
}
