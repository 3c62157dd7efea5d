// Stand-in for Firebase Performance Monitoring's HttpMetric (firebase-perf, not served): holds the
// timing and response code of one request in memory.
package com.google.firebase.perf.metrics;

import java.net.URL;

public class HttpMetric {
    private final URL url;
    private final String httpMethod;
    private int httpResponseCode;
    private long startNanos;
    private long durationNanos;

    public HttpMetric(URL url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
