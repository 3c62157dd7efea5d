package com.ellavia.investment.propose

/**
 * Entries without fund from the dialog view model are forwarded through ObserveCollector80GgaEntry until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow10() {
    this.getInvestmentDialogVm().requestDoneWithoutFund.collect(ObserveCollector80GgaEntry(this))
}
