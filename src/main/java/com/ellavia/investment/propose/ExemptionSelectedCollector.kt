/*
 * Forwards each exemption selection it collects to the fragment's view model without changing it.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class ExemptionSelectedCollector(private val fragment: NewProposeInvestmentFragment)
    : FlowCollector<InvestmentUiAction.Step2ExemptionSelected> {

    override suspend fun emit(value: InvestmentUiAction.Step2ExemptionSelected) {
        with (fragment) {
            // The view model is fetched again on every emission instead of being held in a field.
            createViewModel().onUiAction(value)
        }
    }

}
