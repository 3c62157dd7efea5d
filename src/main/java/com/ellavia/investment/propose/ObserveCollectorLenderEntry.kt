/*
 * Forwards each lender entry the flow emits to the fragment's view model as a LenderItemModified
 * action, fetching the view model through createViewModel per emission.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.LenderEntryItem
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCollectorLenderEntry(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<LenderEntryItem> {
    override suspend fun emit(value: LenderEntryItem) {
        fragment.createViewModel().onAction(
            InvestmentUiAction.LenderItemModified(
                value
            )
        )
    }
}
