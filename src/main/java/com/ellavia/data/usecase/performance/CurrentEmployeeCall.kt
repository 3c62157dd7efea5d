/*
 * Forwards to PerformanceUseCase.getCurrentEmployee with no arguments and returns its result
 * unchanged.
 */
package com.ellavia.data.usecase.performance

suspend fun currentEmployeeCall(performanceUseCase: PerformanceUseCase) =
    performanceUseCase.getCurrentEmployee()
