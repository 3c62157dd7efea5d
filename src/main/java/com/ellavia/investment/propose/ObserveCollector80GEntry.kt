/*
 * Forwards each 80G entry the flow emits to the fragment's view model as a Step280GEntryModified
 * action, fetching the view model through createViewModel on every emission.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.domain.model.investment.InvestmentUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCollector80GEntry(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<InvestmentRequestDoneWithFund> {
    override suspend fun emit(value: InvestmentRequestDoneWithFund) {
        fragment.createViewModel().onAction(
            InvestmentUiAction.Step280GEntryModified(
                value
            )
        )
    }
}
