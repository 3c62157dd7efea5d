package com.ellavia.investment.propose

/**
 * Lender entries from the dialog view model are forwarded through ObserveCollectorLenderEntry until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow12() {
    this.getInvestmentDialogVm().lenderEntryItem.collect(ObserveCollectorLenderEntry(this))
}
