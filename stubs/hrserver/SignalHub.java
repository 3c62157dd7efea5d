// Stand-in for the HR server's SignalR hub (hubs/presence, the address of the QR configuration's
// BroadcastServer): a small hub on this machine over SignalR's long-polling transport and JSON hub
// protocol. It answers the negotiation, takes the handshake, holds each poll until it has records to
// send, and keeps the access token each connection came with. send(type, message) hands every
// connection a ReceiveNotification invocation with {"messageType": type, "message": message}.
// Runs alone too: java -cp <class path with gson> hrserver.SignalHub <port>, then type "TYPE message" lines.
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike an ASP.NET Core SignalR hub, this one sends no keep-alive pings, and it runs none of the
 * invocations the app posts, so it never answers them with completions.
 */
public final class SignalHub implements AutoCloseable {
    private static final String RECORD_SEPARATOR = "\u001e";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, BlockingQueue<String>> connections = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    /** The access token of each negotiation, oldest first. */
    public final List<String> accessTokens = new CopyOnWriteArrayList<>();

    public SignalHub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/hubs/presence", this::answer);
        server.setExecutor(executor);
        server.start();
    }

    /** The address to give the app as its BroadcastServer, e.g. http://127.0.0.1:40124/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The connections that have done their handshake and not ended. */
    public int connections() {
        return connections.size();
    }

    public void send(String messageType, String message) {
        JsonObject argument = new JsonObject();
        argument.addProperty("messageType", messageType);
        argument.addProperty("message", message);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", "ReceiveNotification");
        invocation.add("arguments", arguments);
        for (BlockingQueue<String> queue : connections.values()) queue.add(invocation + RECORD_SEPARATOR);
        System.out.println("[signal-hub] ReceiveNotification " + argument + " to " + connections.size());
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String id = parameter(exchange, "id");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.endsWith("/negotiate")) {
            String token = parameter(exchange, "access_token");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            accessTokens.add(token != null ? token : String.valueOf(authorization).replaceFirst("^Bearer ", ""));
            String connection = "connection-" + ids.incrementAndGet();
            // The connectionToken is the same as the connectionId here. An ASP.NET Core server
            // negotiating version 1 gives a separate token that only the client and server share.
            reply(exchange, 200, "{\"connectionId\":\"" + connection + "\",\"connectionToken\":\"" + connection
                    + "\",\"negotiateVersion\":1,\"availableTransports\":[{\"transport\":\"LongPolling\","
                    + "\"transferFormats\":[\"Text\"]}]}");
        } else if (id == null) {
            reply(exchange, 400, "");
        } else if (method.equals("POST")) {
            // the handshake (the hub answers it with an empty record); invocations from the app are only taken
            if (body.contains("\"protocol\"")) {
                BlockingQueue<String> queue = new LinkedBlockingQueue<>();
                queue.add("{}" + RECORD_SEPARATOR);
                connections.put(id, queue);
            }
            reply(exchange, 200, "");
        } else if (method.equals("DELETE")) {
            BlockingQueue<String> queue = connections.remove(id);
            if (queue != null) queue.add("");
            reply(exchange, 202, "");
        } else {
            BlockingQueue<String> queue = connections.get(id);
            if (queue == null) {
                // An unknown connection id gets 204 here. ASP.NET Core answers an unknown id with
                // 404.
                reply(exchange, 204, "");
                return;
            }
            try {
                // An empty poll ends after 5 seconds here, where an ASP.NET Core server holds it
                // for 90 seconds by default.
                String first = queue.poll(5, TimeUnit.SECONDS);
                StringBuilder records = new StringBuilder(first == null ? "" : first);
                for (String next; first != null && (next = queue.poll()) != null; ) records.append(next);
                if (first != null && first.isEmpty() && !connections.containsKey(id)) reply(exchange, 204, "");
                else reply(exchange, 200, records.toString());
            } catch (InterruptedException e) {
                reply(exchange, 204, "");
            }
        }
    }

    private static String parameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) return parts.length > 1 ? parts[1] : "";
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] answer = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        SignalHub hub = new SignalHub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[signal-hub] " + hub.url() + "hubs/presence");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split(" ", 2);
            if (!parts[0].isEmpty()) hub.send(parts[0], parts.length > 1 ? parts[1] : "");
        }
    }
}
