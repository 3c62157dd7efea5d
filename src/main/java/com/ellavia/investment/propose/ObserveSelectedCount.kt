/*
 * Keeps the note text in line with the view model's selected investment count, suspending while it
 * collects that flow.
 */
package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun NewProposeInvestmentFragment.observeSelectedCount() {
    createViewModel().selectedCount.collect(SelectedCountCollector(this))
}
