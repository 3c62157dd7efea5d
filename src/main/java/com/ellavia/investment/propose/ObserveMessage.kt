/*
 * Shows each message id from the view model and suspends until the flow ends or collection is
 * cancelled.
 */
package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun NewProposeInvestmentFragment.observeMessage() {
    createViewModel().messages.collect(MessageCollector(this))
}
