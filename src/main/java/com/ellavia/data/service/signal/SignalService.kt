package com.ellavia.data.service.signal

import com.ellavia.domain.model.signal.MessageType
import com.ellavia.domain.model.signal.RemoteMessage
import com.ellavia.domain.model.signal.RemoteMessages
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Service responsible for receiving [RemoteMessages] from the backend via SignalR,
 * and emitting them in real-time (via a SharedFlow).
 *
 * 1) Observe incoming messages by looking at [observeRemoteMessages].
 * 2) Optionally fetch a snapshot of the latest messages from [getMessages].
 * 3) Clear messages if needed.
 */
interface SignalService {

    /**
     * A reactive SharedFlow emitting every single new remote message as soon as it is received.
     */
    fun observeRemoteMessages(): MutableSharedFlow<RemoteMessage>

    /**
     * Returns a snapshot of the messages received so far for [type], holding only message texts,
     * with an empty list when none arrived since start or [clearMessages].
     */
    fun getMessages(type: MessageType): RemoteMessages

    /**
     * Clear all messages of a specific [MessageType].
     */
    suspend fun clearMessages(type: MessageType)
}
