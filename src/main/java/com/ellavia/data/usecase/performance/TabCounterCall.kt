/*
 * Passes tabId and position straight to useCase.getTabCounters, returning its result.
 */
package com.ellavia.data.usecase.performance

internal suspend fun tabCounterCall(useCase: PerformanceUseCase, tabId: Int, position: Int) =
    useCase.getTabCounters(tabId, position)
