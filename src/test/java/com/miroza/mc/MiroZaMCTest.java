package com.miroza.mc;

import static org.junit.jupiter.api.Assertions.*;

import com.miroza.mc.gui.StatsScreen;
import com.miroza.mc.network.WordReceiver;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import stubs.StandInClient;
import stubs.WordServer;

class MiroZaMCTest {

    private final class_310 client = class_310.method_1551();

    @Test
    void rightShiftOpensStatsOnceAPlayerExists() throws Exception {
        StandInClient.loadMods();
        // Another test may leave a player or a screen on the shared client, so both are cleared
        // first.
        client.field_1724 = null;
        client.method_1507(null);
        StandInClient.command("key 344");
        // With no player, this press opens nothing; after join, the same key opens StatsScreen.
        client.tick();
        assertNull(client.screen);
        StandInClient.command("join");
        StandInClient.command("key 344");
        client.tick();
        assertInstanceOf(StatsScreen.class, client.screen);
    }

    @Test
    void eachPointRaisesOneStatUntilNoneAreLeft() {
        StandInClient.command("join");
        class_1657 player = client.field_1724;
        client.method_1507(new StatsScreen(player));
        // Six clicks for five points: the last Speed click is not spent, as Speed [2] and
        // Remaining: 0 show below.
        for (String label : List.of("Speed", "Speed", "Health", "Damage", "Jump", "Speed")) {
            StandInClient.command("click " + label);
        }
        // Speed goes from 0.1 to 0.14 in two clicks, damage from 1 to 1.5 and max health from 20
        // to 22, and current health follows to 22.
        assertEquals(0.14, player.attributes.get(class_7923.MOVEMENT_SPEED).value, 1e-9);
        assertEquals(1.5, player.attributes.get(class_7923.ATTACK_DAMAGE).value, 1e-9);
        assertEquals(22, player.method_6063());
        assertEquals(22, player.health);
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 0);
        assertEquals(List.of("STAT POINTS", "Remaining: 0",
                "[Speed [2]]", "[Damage [1]]", "[Health [1]]", "[Jump [1]]"), context.lines);
        // A new screen on the same player accepts one more click, taking speed to 0.16.
        client.method_1507(new StatsScreen(player));
        StandInClient.command("click Speed");
        assertEquals(0.16, player.attributes.get(class_7923.MOVEMENT_SPEED).value, 1e-9);
    }

    @Test
    void showsASentenceOnceAndQueuesItsWords() throws Exception {
        WordServer server = new WordServer();
        WordReceiver receiver = startReceiver();
        server.say("hello brave world");
        tickFor(5000);
        server.stop();
        receiver.stopReceiver();
        assertEquals(List.of("§b[MiroZa] §fhello brave world"), client.field_1724.chat);
        assertEquals("hello brave world", receiver.getLastSentence());
        assertEquals("hello", receiver.pollWord());
        assertEquals("brave", receiver.pollWord());
        assertEquals("world", receiver.pollWord());
        assertNull(receiver.pollWord());
    }

    @Test
    void keepsPollingUntilTheServerAnswers() throws Exception {
        // No server listens for the first 2.5 seconds, so early polls fail and the receiver must
        // keep trying.
        WordReceiver receiver = startReceiver();
        tickFor(2500);
        WordServer server = new WordServer();
        server.say("late");
        tickFor(5000);
        server.stop();
        assertEquals(List.of("§b[MiroZa] §flate"), client.field_1724.chat);
        receiver.stopReceiver();
        receiver.join(500);
        assertFalse(receiver.isAlive());
    }

    /**
     * The server hands each word out once, so a receiver that another test started is stopped first, and
     * waited for, since a poll it has already sent still finishes.
     */
    private WordReceiver startReceiver() throws InterruptedException {
        WordReceiver earlier = MiroZaMC.getWordReceiver();
        if (earlier != null) {
            earlier.stopReceiver();
            earlier.join(3000);
        }
        // Joining replaces the player, so its chat holds only this test's lines.
        StandInClient.command("join");
        new MiroZaMC().onInitializeClient();
        return MiroZaMC.getWordReceiver();
    }

    private void tickFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            client.tick();
        }
    }
}
