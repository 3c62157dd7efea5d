// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr, not served): see HubConnection.
package com.microsoft.signalr;

import io.reactivex.rxjava3.core.Single;

public class HubConnectionBuilder {
    private final String url;
    private String accessToken;

    private HubConnectionBuilder(String url) {
        this.url = url;
    }

    public static HubConnectionBuilder create(String url) {
        return new HubConnectionBuilder(url);
    }

    /**
     * Reads the token at once, blocking the calling thread, and keeps that one value for every
     * request; the SignalR client instead keeps the Single and subscribes to it when the
     * connection starts.
     */
    public HubConnectionBuilder withAccessTokenProvider(Single<String> accessTokenProvider) {
        accessToken = accessTokenProvider.blockingGet();
        return this;
    }

    public HubConnection build() {
        return new HubConnection(url, accessToken);
    }
}
