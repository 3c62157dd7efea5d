package com.ellavia.investment.propose

/**
 * Entries with fund from the dialog view model are forwarded through ObserveCollector11 until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow11() {
    this.getInvestmentDialogVm().requestDoneWithFund.collect(ObserveCollector11(this))
}
