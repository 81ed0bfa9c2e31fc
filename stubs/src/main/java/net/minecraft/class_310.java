// Stand-in for Minecraft's client: the player, the open screen, and the tasks queued for its thread.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public class_1657 field_1724;
    public class_437 screen;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Opens a screen in a window 427 by 240 at GUI scale (854 by 480), or closes it when given null. */
    public void method_1507(class_437 screen) {
        // Null always just closes here; Minecraft opens the title screen instead when no world is
        // loaded.
        this.screen = screen;
        if (screen != null) {
            screen.field_22789 = 427;
            screen.field_22790 = 240;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
    }

    /** Queues a task for the client's thread, run at its next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: the queued tasks, then END_CLIENT_TICK. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
