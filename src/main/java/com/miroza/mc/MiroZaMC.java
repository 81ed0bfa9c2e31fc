/*
 * Sets up the client once at startup: it starts one background WordReceiver and keeps it in a
 * static field for other code to reach, then registers a key binding on key code 344 in the
 * "miroza" category. A callback run at the end of every client tick checks that binding and opens
 * a new StatsScreen for the current player.
 */
package com.miroza.mc;

import com.miroza.mc.gui.StatsScreen;
import com.miroza.mc.network.WordReceiver;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class MiroZaMC implements ClientModInitializer {

    public static WordReceiver wordReceiver;
    private static class_304 statsKey;

    @Override
    public void onInitializeClient() {
        // Start word receiver thread
        wordReceiver = new WordReceiver();
        wordReceiver.start();

        // Register right shift (GLFW key code 344) to open stats GUI
        statsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.miroza.stats",
                class_3675.class_307.field_1668,
                344,
                class_304.class_11900.method_74698(class_2960.method_60655("miroza", "category"))
        ));

        // Listen for key press in game tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (statsKey.method_1436()) {
                // When field_1724 is null no screen is opened, since StatsScreen stores it and
                // applies every change to it.
                if (client.field_1724 != null) {
                    client.method_1507(new StatsScreen(client.field_1724));
                }
            }
        });
    }

    public static WordReceiver getWordReceiver() {
        return wordReceiver;
    }
}
