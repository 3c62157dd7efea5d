/*
 * Stand-in for LinkedIn's sign-in page (its OAuth authorization), which can't be had here: a small
 * local HTTP server. GET /oauth/v2/authorization shows a form asking for an account; posting the form
 * signs that account in with the code "code-<account>" and sends the browser back to the redirect_uri
 * with the code and the state it was given, as the real page does. The app reaches it through the
 * "linkedin.auth" setting (a system property naming this page), never LinkedIn's own address. It
 * records the accounts signed in.
 *
 * Run alone: java -cp <class path> hrserver.LinkedInSignIn <port>
 */
package hrserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LinkedInSignIn implements Closeable {

    private final HttpServer server;
    private final List<String> accounts = Collections.synchronizedList(new ArrayList<>());

    public LinkedInSignIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/v2/authorization", this::handle);
        server.start();
    }

    /** The sign-in page's address, for the "linkedin.auth" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/oauth/v2/authorization";
    }

    /** The accounts signed in so far, in order. */
    public List<String> accounts() {
        return new ArrayList<>(accounts);
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean post = "POST".equals(exchange.getRequestMethod());
        Map<String, String> fields = form(post
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery());
        String redirect = fields.getOrDefault("redirect_uri", "");
        String state = fields.getOrDefault("state", "");
        if (post) {
            String account = fields.getOrDefault("account", "");
            accounts.add(account);
            exchange.getResponseHeaders().add("Location", redirect + "?code=" + encode("code-" + account)
                    + "&state=" + encode(state));
            exchange.sendResponseHeaders(302, -1);
        } else {
            byte[] page = ("<html><body><form method=\"post\">"
                    + "<input name=\"account\">"
                    + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + attribute(redirect) + "\">"
                    + "<input type=\"hidden\" name=\"state\" value=\"" + attribute(state) + "\">"
                    + "<button type=\"submit\">Sign in</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        }
        exchange.close();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String attribute(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LinkedInSignIn signIn = new LinkedInSignIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[linkedin-sign-in] answering at " + signIn.url());
    }
}
