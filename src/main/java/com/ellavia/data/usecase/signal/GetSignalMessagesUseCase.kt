/*
 * Passes signal message work straight to SignalService: a flow of remote messages to observe, and
 * suspend calls that fetch or clear the stored messages of one MessageType.
 */
package com.ellavia.data.usecase.signal

import com.ellavia.data.service.signal.SignalService
import com.ellavia.domain.model.signal.MessageType
import com.ellavia.domain.model.signal.RemoteMessage
import com.ellavia.domain.model.signal.RemoteMessages
import com.ellavia.domain.usecase.signal.IGetSignalMessagesUseCase

import kotlinx.coroutines.flow.Flow

class GetSignalMessagesUseCase(private val signalService: SignalService): IGetSignalMessagesUseCase {
    override fun observeRemoteMessages() = signalService.observeRemoteMessages()
    override suspend fun getMessageDetails(type: MessageType) = signalService.getMessages(type)
    override suspend fun clearMessageDetails(type: MessageType) = signalService.clearMessages(type)
}
