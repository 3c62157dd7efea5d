package com.ellavia.investment.propose

/**
 * Entries without fund from the dialog view model are forwarded through ObserveCollector10 until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow10() {
    this.getInvestmentDialogVm().requestDoneWithoutFund.collect(ObserveCollector10(this))
}
