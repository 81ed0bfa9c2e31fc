// Stand-in for the word server that the mod polls: serves GET /data on 127.0.0.1:8765. Each line typed on
// standard input becomes the sentence, and its words are handed out once, in order, in the next answer.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WordServer {

    private final HttpServer http;
    private String sentence = "";
    private final List<String> words = new ArrayList<>();

    public WordServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        http.createContext("/data", this::answer);
        http.start();
    }

    public synchronized void say(String line) {
        sentence = line;
        for (String word : line.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (this) {
            body = new Gson().toJson(Map.of("sentence", sentence, "words", List.copyOf(words)))
                    .getBytes(StandardCharsets.UTF_8);
            words.clear();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WordServer server = new WordServer();
        System.out.println("Word server on http://127.0.0.1:8765/data; type a line to send it.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.say(line);
        }
        server.stop();
    }
}
