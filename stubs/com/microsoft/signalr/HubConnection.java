// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr, not served): a hub
// connection with no remote end. start() connects at once, no message ever arrives, and close()
// disconnects without calling the closed callbacks.
package com.microsoft.signalr;

import io.reactivex.rxjava3.core.Completable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HubConnection {
    private final String url;
    private final List<OnClosedCallback> onClosedCallbacks = new ArrayList<>();
    private HubConnectionState connectionState = HubConnectionState.DISCONNECTED;

    HubConnection(String url) {
        this.url = url;
    }

    public Completable start() {
        return Completable.fromAction(() -> connectionState = HubConnectionState.CONNECTED);
    }

    public <T1> void on(String target, Action1<T1> callback, Type param1) {
    }

    public void onClosed(OnClosedCallback callback) {
        onClosedCallbacks.add(callback);
    }

    public HubConnectionState getConnectionState() {
        return connectionState;
    }

    public Completable close() {
        connectionState = HubConnectionState.DISCONNECTED;
        return Completable.complete();
    }
}
