package com.ellavia.investment.propose

/**
 * Entries with fund from the dialog view model are forwarded through ObserveCollector80GEntry until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow11() {
    this.getInvestmentDialogVm().requestDoneWithFund.collect(ObserveCollector80GEntry(this))
}
