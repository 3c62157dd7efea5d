package com.ellavia.data.service.signal

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.signal.MessageType
import com.ellavia.domain.model.signal.RemoteMessage
import com.ellavia.domain.model.signal.RemoteMessages
import com.ellavia.essentials.ext.asMutable
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TypeReference
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Implementation of [SignalService] that manages connections via SignalR [HubConnection],
 * maintains in-memory [RemoteMessages], and reactively emits messages when they are received.
 */
class DefaultSignalService(
    private val userRepository: UserRepository,
    private val logs: Logs,
    private val signalrUrl: String,
    private val tokenProvider: ITokenProvider,
) : SignalService {

    private val TAG = "SignalService"
    private var connection: HubConnection? = null
    private var token: Token? = null
    private var reconnecting = false
    private var connectionJob: Job? = null

    /**
     * Messages are bucketed by [MessageType] in a single in-memory map.
     */
    private val messagesByType = mutableMapOf<MessageType, MutableList<RemoteMessage>>()

    /**
     * A SharedFlow used to broadcast each new [RemoteMessage] when a message is received.
     * Subscribers can collect this flow to react in real-time.
     */
    private val remoteMessageFlow = MutableSharedFlow<RemoteMessage>()

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        scope.launch {
            launch {
                userRepository.observeToken()
                    .distinctUntilChanged()
                    .collectLatest { newToken ->
                        token = newToken
                        // A null token means no signed-in user, so any live connection is closed.
                        if (newToken == null) {
                            disconnect()
                        } else {
                            restartConnection(newToken)
                            val previous = connection
                            previous?.onClosed {
                                if (connection === previous) {
                                    token?.let { current -> restartConnection(current) }
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun getMessages(type: MessageType): RemoteMessages {
        // Returns only the message texts, or an empty list for a type never received or cleared.
        val list = synchronized(messagesByType) { messagesByType[type]?.map { it.message } } ?: emptyList()
        return RemoteMessages(messageType = type, messages = list)
    }

    override suspend fun clearMessages(type: MessageType) {
        synchronized(messagesByType) { messagesByType.remove(type) }
    }

    /**
     * Closes any existing connection and establishes a new SignalR HubConnection.
     */
    private suspend fun connect(token: Token) {
        try {
            // Closing first keeps a previous hub from delivering into the same map and flow.
            disconnect() // Make sure any existing connection is closed
            val qrConfig = tokenProvider.getUserQrConfig()
            val qrSignalrUrl = qrConfig?.signalrUrl.orEmpty()
            val signal = when {
                qrSignalrUrl.isEmpty() -> signalrUrl
                qrSignalrUrl.startsWith("https") -> qrSignalrUrl.replace("https", "wss")
                else -> qrSignalrUrl
            }
            // The token travels both in the query string and through the access token provider.
            val hubConnection: HubConnection = HubConnectionBuilder
                .create(signal + "hubs/presence?access_token=" + token.token)
                .withAccessTokenProvider(Single.just(token.token))
                .build()

            connection = hubConnection

            // Open the connection
            hubConnection.start().await()

            try {
                registerConnectionListeners(hubConnection, token)
                // Receive SignalR messages
                val messageType = object : TypeReference<SignalRMessage>() {}.type
                hubConnection.on(
                    "ReceiveNotification",
                    { signalRMessage: SignalRMessage ->
                        // Types matching no MessageType value are dropped. Matched messages are
                        // handled in a coroutine on the service scope, so the handler returns at
                        // once.
                        signalRMessage.messageType?.let { type ->
                            scope.launch {
                                val isApproval = type == MessageType.APPROVAL
                                val remoteMessage = RemoteMessage(type, signalRMessage.message.orEmpty(), isApproval)

                                // The list is copied, extended and put back under its type, so
                                // each type keeps every message in arrival order, including
                                // logoffs that are not emitted.
                                synchronized(messagesByType) {
                                    val currentList = messagesByType[type] ?: emptyList()
                                    val mutableList = currentList.toMutableList()
                                    mutableList.add(remoteMessage)
                                    messagesByType[type] = mutableList
                                }
                                logs.info(
                                    TAG,
                                    "Receive the signalR message type::: $type, message: ${signalRMessage.message},  remoteMessage: + $remoteMessage"
                                )
                                // A logoff is always stored, but it is emitted only when its text
                                // equals the current token's refreshTokenGateway, so one aimed at
                                // another session does not sign this one out.
                                if (type == MessageType.LOGOFF) {
                                    // Only a logoff meant for the current session is forwarded
                                    if (signalRMessage.message.equals(
                                            this@DefaultSignalService.token?.refreshTokenGateway.orEmpty()
                                        )
                                    ) {
                                        remoteMessageFlow.asMutable().emit(remoteMessage)
                                    }
                                } else {
                                    // emit suspends until every current subscriber takes the
                                    // message, and returns at once when there are none.
                                    remoteMessageFlow.asMutable().emit(remoteMessage)
                                }
                            }
                        }
                    },
                    messageType
                )
            } catch (exception: Exception) {
                // Handle exceptions here
                logs.error(TAG, "error occurred in connecting", exception)
            }
        } catch (exception: Exception) {
            logs.error(TAG, "error occurred in connecting", exception)
        }
    }

    /**
     * Reconnects with the current token shortly after this connection, still the current one, is closed.
     */
    private fun registerConnectionListeners(hubConnection: HubConnection, token: Token) {
        hubConnection.onClosed {
            // Restart only when the hub is neither connected nor connecting. A close that arrives
            // while a connection is already coming up then starts no extra restart.
            if (connection === hubConnection &&
                hubConnection.connectionState != HubConnectionState.CONNECTED &&
                hubConnection.connectionState != HubConnectionState.CONNECTING
            ) {
                scope.launch {
                    // Waits one second before reconnecting with the current token, if this hub is
                    // still the current connection.
                    delay(1000L) // Delay before starting the connection
                    if (connection === hubConnection) {
                        this@DefaultSignalService.token?.let { restartConnection(it) }
                    }
                }
            }
        }
    }

    /**
     * Disconnect from SignalR if a connection exists.
     */
    private fun disconnect() {
        // Any existing connection, connected or still connecting, is cleared and then closed.
        val current = connection
        if (current != null) {
            connection = null
            current.close()
        } else {
            // Handle the case when there is no connection.
            logs.error(TAG, "Cannot stop connection: not connected or null.")
        }
    }

    /**
     * Cancels any running connection attempt and starts a new one.
     */
    private fun restartConnection(token: Token) {
        // Cancelling the previous job keeps only one connect attempt running.
        connectionJob?.cancel() // Cancel any existing job before starting a new one
        connectionJob = scope.launch {
            reconnecting = true
            connect(token)
            reconnecting = false
        }
    }

    override fun observeRemoteMessages() = remoteMessageFlow

    data class SignalRMessage(
        val messageType: MessageType? = null,
        val message: String? = null,
    )

    companion object {
        const val initialValue = 0
    }
}
