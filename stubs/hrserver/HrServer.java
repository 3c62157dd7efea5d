/*
 * Stand-in for the HR server, which can't be had here: a small local HTTP server that answers each
 * call from the JSON files of the data folders named at its start, and records the requests it
 * receives so that a run can read what the app sent.
 *
 * A call "METHOD /some/path?query" is answered from the first folder holding
 * "some/path.METHOD.json" or else "some/path.json". Such a file reads
 *   {"status": 200, "body": <the JSON answer>}
 * A call that no file answers gets 404 with an empty body. A call whose JSON body asks a page past
 * the first ("pageNumber": n, any case) is answered from that file's page of its own beside it
 * ("some/path.METHOD.n.json", "some/path.n.json"), or else with the file's answer with its lists
 * emptied (an empty page). Pages carried in the path are paths of their own.
 *
 * Run alone: java -cp <class path with gson> hrserver.HrServer <port> <data folder>...
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HrServer implements Closeable {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;
        public final int status;

        Request(String method, String path, String query, Map<String, String> headers, String body, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " -> " + status
                    + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final Pattern PAGE = Pattern.compile("\"pageNumber\"\\s*:\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

    private final List<File> dataFolders = new ArrayList<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public HrServer(int port, File... dataFolders) throws IOException {
        Collections.addAll(this.dataFolders, dataFolders);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(executor);
        server.start();
    }

    /** The address to give the app as its server, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The received requests whose path ends with the given text. */
    public List<Request> requests(String pathEnd) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.endsWith(pathEnd)) found.add(request);
        }
        return found;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

        int status = 404;
        byte[] answer = new byte[0];
        File file = find(path.replaceAll("^/+", ""), method);
        Matcher page = PAGE.matcher(body);
        boolean pastData = false;
        if (file != null && page.find() && Integer.parseInt(page.group(1)) > 1) {
            File own = new File(file.getPath().replaceAll("\\.json$", "." + page.group(1) + ".json"));
            if (own.isFile()) file = own;
            else pastData = true;
        }
        if (file != null) {
            JsonObject envelope = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
            status = envelope.get("status").getAsInt();
            JsonElement answerBody = envelope.get("body");
            if (pastData && answerBody != null) answerBody = emptied(answerBody);
            answer = answerBody == null ? answer : answerBody.toString().getBytes(StandardCharsets.UTF_8);
        }
        Request request = new Request(method, path, query, headers, body, status);
        requests.add(request);
        System.out.println("[hr-server] " + request);

        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** An empty page of an answer: a list becomes empty, an object keeps its fields with its lists emptied. */
    private static JsonElement emptied(JsonElement answer) {
        if (answer.isJsonArray()) return new JsonArray();
        if (!answer.isJsonObject()) return answer;
        JsonObject page = answer.deepCopy().getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : page.entrySet()) {
            if (field.getValue().isJsonArray()) field.setValue(new JsonArray());
        }
        return page;
    }

    private File find(String path, String method) {
        for (File folder : dataFolders) {
            for (String name : new String[]{path + "." + method + ".json", path + ".json"}) {
                File file = new File(folder, name);
                if (file.isFile()) return file;
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        File[] folders = new File[args.length - 1];
        for (int i = 1; i < args.length; i++) folders[i - 1] = new File(args[i]);
        HrServer server = new HrServer(Integer.parseInt(args[0]), folders);
        System.out.println("[hr-server] answering at " + server.url());
    }
}
