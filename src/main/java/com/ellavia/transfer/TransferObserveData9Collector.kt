package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sets the emails text from the flow.
 */
internal class TransferObserveData9Collector(
    private val fragment: TransferFragment,
) : FlowCollector<String> {
    /**
     * Runs once per emitted value; each replaces the emails field's text.
     */
    override suspend fun emit(emails: String) {
        fragment.requireBinding().layoutEmails.valueText.setText(emails)
    }
}
