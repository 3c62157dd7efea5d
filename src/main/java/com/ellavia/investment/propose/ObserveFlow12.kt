package com.ellavia.investment.propose

/**
 * Lender entries from the dialog view model are forwarded through ObserveCollector12 until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow12() {
    this.getInvestmentDialogVm().lenderEntryItem.collect(ObserveCollector12(this))
}
