/*
 * Collects the view model's success flow and ignores each value, suspending until that flow ends.
 */
package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun NewProposeInvestmentFragment.observeSuccess() {
    createViewModel().successFlow.collect(UnitCollector)
}
