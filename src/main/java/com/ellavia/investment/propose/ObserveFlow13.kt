package com.ellavia.investment.propose

/**
 * DDB exemption items from the dialog view model are forwarded through ObserveCollector80DdbEntry until
 * cancelled.
 */
internal suspend fun NewProposeInvestmentFragment.observeFlow13() {
    this.getInvestmentDialogVm().ddbExemptionItem.collect(ObserveCollector80DdbEntry(this))
}
