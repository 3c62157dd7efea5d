/*
 * Passes the investment dialog's exemption selections to this fragment's view model, suspending
 * while it collects them.
 */
package com.ellavia.investment.propose

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal suspend fun NewProposeInvestmentFragment.observeUiActions() {

    getInvestmentDialogVm().uiActions.collect(
        ExemptionSelectedCollector(this)
    )
}
