/*
 * Feeds createViewModel's dismissEvent flow into ObserveCollectorDismiss, suspending while
 * collection runs.
 */
package com.ellavia.investment.propose

internal suspend fun NewProposeInvestmentFragment.observeFlow14() {
    this.createViewModel().dismissEvent.collect(ObserveCollectorDismiss(this))
}
