/*
 * Dismisses the proposal fragment each time the collected flow emits.
 */
package com.ellavia.investment.propose

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCollectorDismiss(
    private val fragment: NewProposeInvestmentFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.dismiss()
    }
}
