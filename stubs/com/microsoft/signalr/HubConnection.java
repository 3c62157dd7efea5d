// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr, not served): a hub connection
// over the long-polling transport of the SignalR protocol (JSON hub protocol, records ending in 0x1E).
// start() negotiates (POST <hub>/negotiate), sends the handshake and polls the hub on a thread of its
// own; each invocation it receives calls the handlers registered for its target with its first argument,
// read with Gson. ws/wss addresses are reached over http/https. When the hub ends the poll (204) or can't
// be reached, the connection closes and calls its closed callbacks. Only the members the app calls.
package com.microsoft.signalr;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.rxjava3.core.Completable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HubConnection {
    private static final String RECORD_SEPARATOR = "\u001e";
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    private final String url;
    private final HttpUrl httpUrl;
    private final String accessToken;
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    private final Map<String, List<Handler>> handlers = new ConcurrentHashMap<>();
    private final List<OnClosedCallback> onClosedCallbacks = new CopyOnWriteArrayList<>();
    private volatile HubConnectionState connectionState = HubConnectionState.DISCONNECTED;
    private volatile String connectionToken;

    private static final class Handler {
        final Action1<Object> action;
        final Type type;

        Handler(Action1<Object> action, Type type) {
            this.action = action;
            this.type = type;
        }
    }

    HubConnection(String url, String accessToken) {
        this.url = url;
        this.httpUrl = HttpUrl.get(url.replaceFirst("^ws", "http"));
        this.accessToken = accessToken;
    }

    public Completable start() {
        return Completable.fromAction(() -> {
            connectionState = HubConnectionState.CONNECTING;
            try {
                HttpUrl negotiate = httpUrl.newBuilder().addPathSegment("negotiate")
                        .addQueryParameter("negotiateVersion", "1").build();
                String answer = call(new Request.Builder().url(negotiate).post(RequestBody.create("", TEXT)));
                JsonObject negotiated = JsonParser.parseString(answer).getAsJsonObject();
                connectionToken = negotiated.has("connectionToken")
                        ? negotiated.get("connectionToken").getAsString()
                        : negotiated.get("connectionId").getAsString();
                call(new Request.Builder().url(connectionUrl())
                        .post(RequestBody.create("{\"protocol\":\"json\",\"version\":1}" + RECORD_SEPARATOR, TEXT)));
            } catch (Exception e) {
                connectionState = HubConnectionState.DISCONNECTED;
                throw e;
            }
            connectionState = HubConnectionState.CONNECTED;
            Thread poll = new Thread(this::poll, "signalr-long-polling");
            poll.setDaemon(true);
            poll.start();
        });
    }

    @SuppressWarnings("unchecked")
    public <T1> void on(String target, Action1<T1> callback, Type param1) {
        handlers.computeIfAbsent(target, key -> new CopyOnWriteArrayList<>())
                .add(new Handler((Action1<Object>) callback, param1));
    }

    public void onClosed(OnClosedCallback callback) {
        onClosedCallbacks.add(callback);
    }

    public HubConnectionState getConnectionState() {
        return connectionState;
    }

    /** Ends the connection at once (its callers don't subscribe) and tells the hub on a thread of its own. */
    public Completable close() {
        if (connectionState != HubConnectionState.DISCONNECTED) {
            connectionState = HubConnectionState.DISCONNECTED;
            Thread stop = new Thread(() -> {
                try {
                    call(new Request.Builder().url(connectionUrl()).delete());
                } catch (Exception ignored) {
                    // the hub is gone already
                }
            }, "signalr-stop");
            stop.setDaemon(true);
            stop.start();
        }
        return Completable.complete();
    }

    private HttpUrl connectionUrl() {
        return httpUrl.newBuilder().setQueryParameter("id", connectionToken).build();
    }

    private String call(Request.Builder request) throws Exception {
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        try (Response response = client.newCall(request.build()).execute()) {
            if (response.code() == 204) return null;
            if (!response.isSuccessful()) throw new IllegalStateException("hub answered " + response.code());
            return response.body() == null ? "" : response.body().string();
        }
    }

    private void poll() {
        Exception error = null;
        while (connectionState == HubConnectionState.CONNECTED) {
            String records;
            try {
                records = call(new Request.Builder().url(connectionUrl()).get());
            } catch (Exception e) {
                error = e;
                break;
            }
            if (records == null) break;
            for (String record : records.split(RECORD_SEPARATOR)) {
                if (!record.trim().isEmpty()) dispatch(JsonParser.parseString(record).getAsJsonObject());
            }
        }
        boolean wasConnected = connectionState == HubConnectionState.CONNECTED;
        connectionState = HubConnectionState.DISCONNECTED;
        if (wasConnected) {
            for (OnClosedCallback callback : onClosedCallbacks) callback.invoke(error);
        }
    }

    /** Type 1 is an invocation; the handshake's answer ({}) and pings (type 6) carry nothing to hand on. */
    private void dispatch(JsonObject message) {
        if (!message.has("type") || message.get("type").getAsInt() != 1) return;
        List<Handler> targets = handlers.get(message.get("target").getAsString());
        if (targets == null) return;
        JsonArray arguments = message.getAsJsonArray("arguments");
        for (Handler handler : targets) {
            handler.action.invoke(gson.fromJson(arguments.get(0), handler.type));
        }
    }
}
