package com.ellavia.data.service.signal

import com.ellavia.domain.model.Token
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.OnClosedCallback
import kotlinx.coroutines.launch

class ReconnectCallback(
    private val hub: HubConnection,
    private val service: DefaultSignalService,
    private val token: Token
) : OnClosedCallback {

    override fun invoke(e: Exception?) {
        // Restart only when the hub is neither connected nor connecting. A close that arrives
        // while a connection is already coming up then starts no extra restart.
        if (hub.connectionState != HubConnectionState.CONNECTED &&
            hub.connectionState != HubConnectionState.CONNECTING
        ) {
            service.scope.launch {
                restartConnection(service, token)
            }
        }
    }
}
