/*
 * Wraps each emitted message id in a Message and passes it to the fragment for display.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.Message
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each emitted text resource through the fragment's [showMessage].
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class MessageCollector(private val fragment: NewProposeInvestmentFragment)
    : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Success is fixed to false, so every emitted id is shown as a non-success message.
        fragment.showMessage(Message(success = false, msgId = value))
    }

}
