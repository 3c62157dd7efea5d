/*
 * Declares a per-MessageType lookup, which may return null, a matching clear, and a Flow of
 * RemoteMessage values for observers.
 */
package com.ellavia.domain.usecase.signal

import com.ellavia.domain.model.signal.MessageType
import com.ellavia.domain.model.signal.RemoteMessage
import com.ellavia.domain.model.signal.RemoteMessages
import kotlinx.coroutines.flow.Flow

interface IGetSignalMessagesUseCase {
    suspend fun getMessageDetails(messageType: MessageType): RemoteMessages?
    suspend fun clearMessageDetails(messageType: MessageType)
    fun observeRemoteMessages(): Flow<RemoteMessage>
}
