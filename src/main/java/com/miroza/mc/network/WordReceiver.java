/*
 * Runs as a daemon thread that requests /data from a local HTTP server every two seconds and
 * parses the JSON reply into a map. A non-empty "sentence" that differs from the last one is
 * passed to the client thread for chat, and each entry of "words" is appended to a concurrent
 * queue that pollWord drains.
 */
package com.miroza.mc.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class WordReceiver extends Thread {

    private static final String SERVER_URL = "http://127.0.0.1:8765";
    /**
     * Cleared by stopReceiver; the loop checks it only at the top of each pass.
     */
    private boolean running = true;

    // Queue of words received from the server
    private final Queue<String> pendingWords = new ConcurrentLinkedQueue<>();
    private final Gson gson = new Gson();
    /**
     * Lets a sentence the server keeps returning reach chat only once.
     */
    private String lastSentence = "";

    public WordReceiver() {
        this.setDaemon(true);
        this.setName("WordReceiver-Thread");
    }

    @Override
    public void run() {
        while (running) {
            try {
                // Poll /data endpoint
                URI uri = new URI(SERVER_URL + "/data");
                HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
                conn.setConnectTimeout(1000);
                conn.setReadTimeout(1000);

                // Any other status skips parsing until the next poll.
                if (conn.getResponseCode() == 200) {
                    try (InputStreamReader reader = new InputStreamReader(conn.getInputStream())) {
                        Map<String, Object> data = gson.fromJson(reader,
                                new TypeToken<Map<String, Object>>() {}.getType());

                        if (data != null) {
                            // A non-string sentence throws a ClassCastException, caught below, so
                            // that poll's words are lost too.
                            String sentence = (String) data.getOrDefault("sentence", "");
                            if (!sentence.isEmpty() && !sentence.equals(lastSentence)) {
                                lastSentence = sentence;
                                // Send to Minecraft chat
                                // Chat is updated on the client thread. The player is checked
                                // again there because it may be gone by the time the task runs.
                                class_310.method_1551().execute(() -> {
                                    if (class_310.method_1551().field_1724 != null) {
                                        class_310.method_1551().field_1724.method_7353(
                                                class_2561.method_43470("§b[MiroZa] §f" + sentence),
                                                false
                                        );
                                    }
                                });
                            }

                            @SuppressWarnings("unchecked")
                            List<String> words = (List<String>) data.getOrDefault("words", Collections.emptyList());
                            for (String w : words) {
                                pendingWords.add(w);
                            }
                        }
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                // Server unavailable or bad response: ignore and retry on next poll
            }

            try {
                // An interrupt from stopReceiver wakes this sleep, or makes it throw at once if it
                // arrived earlier, ending the loop.
                Thread.sleep(2000); // poll every 2 seconds
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public String pollWord() {
        // Returns null when the queue is empty.
        return pendingWords.poll();
    }

    public String getLastSentence() {
        return lastSentence;
    }

    public void stopReceiver() {
        this.running = false;
        this.interrupt();
    }
}
