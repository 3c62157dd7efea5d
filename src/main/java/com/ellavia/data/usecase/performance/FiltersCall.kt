/*
 * Forwards to PerformanceUseCase.getFilters with no arguments and returns its result unchanged.
 */
package com.ellavia.data.usecase.performance

suspend fun filtersCall(performanceUseCase: PerformanceUseCase) =
    performanceUseCase.getFilters()
