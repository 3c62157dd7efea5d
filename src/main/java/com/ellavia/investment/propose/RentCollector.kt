/*
 * Wraps each emitted rent entry in a Step2HRAEntryModified action and sends it to the fragment's
 * view model.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.domain.model.investment.InvestmentUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class RentCollector(private val fragment: NewProposeInvestmentFragment)
    : FlowCollector<InvestmentRequestRent> {

    override suspend fun emit(value: InvestmentRequestRent) {
        with (fragment) {
            // Every emission becomes a separate action, including a repeat of the same entry.
            createViewModel().onUiAction(InvestmentUiAction.Step2HRAEntryModified(value))
        }
    }

}
