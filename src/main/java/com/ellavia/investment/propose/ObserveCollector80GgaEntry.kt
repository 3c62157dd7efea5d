/*
 * Forwards each 80GGA entry the flow emits to the fragment's view model as a
 * Step280GGAEntryModified action, fetching the view model through createViewModel on every
 * emission.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.domain.model.investment.InvestmentUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCollector80GgaEntry(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<InvestmentRequestDoneWithoutFund> {
    override suspend fun emit(value: InvestmentRequestDoneWithoutFund) {
        fragment.createViewModel().onAction(
            InvestmentUiAction.Step280GGAEntryModified(
                value
            )
        )
    }
}
