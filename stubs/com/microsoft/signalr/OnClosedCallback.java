// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr, not served).
package com.microsoft.signalr;

public interface OnClosedCallback {
    void invoke(Exception exception);
}
