/*
 * Feeds createViewModel's uiModel flow into ObserveCollector1, suspending while collection runs.
 */
package com.ellavia.investment.propose

internal suspend fun NewProposeInvestmentFragment.observeFlow1() {
    this.createViewModel().uiModel.collect(ObserveCollector1(this))
}
