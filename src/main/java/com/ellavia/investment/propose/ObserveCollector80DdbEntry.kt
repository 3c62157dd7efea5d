/*
 * Forwards each 80DDB exemption entry the flow emits to the fragment's view model as a
 * Step280DDBEntryModified action, fetching the view model through createViewModel on every
 * emission.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.Add80DdbExemptionUiDataItem
import com.ellavia.domain.model.investment.InvestmentUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCollector80DdbEntry(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<Add80DdbExemptionUiDataItem> {
    override suspend fun emit(value: Add80DdbExemptionUiDataItem) {
        fragment.createViewModel().onAction(
            InvestmentUiAction.Step280DDBEntryModified(
                value
            )
        )
    }
}
