package com.ellavia.data.service.signal

import com.ellavia.domain.model.signal.MessageType
import com.microsoft.signalr.Action1
import kotlinx.coroutines.launch

class SignalMessageDispatcher(
    private val service: DefaultSignalService
) : Action1<Any?> {

    override fun invoke(data: Any?) {
        val message = data as DefaultSignalService.SignalRMessage

        val messageType = MessageType.values().find {
            message.type == it.value
        }

        // Types matching no MessageType value are dropped. Matched messages are handled in a
        // coroutine on the service scope, so invoke returns at once.
        messageType?.let {
            service.scope.launch {
                dispatchMessage(it, message, service)
            }
        }
    }
}
