/*
 * Calls getReviewPeriods with empId, filter and a fixed false as the third argument.
 */
package com.ellavia.data.usecase.performance

suspend fun reviewPeriodsCall(performanceUseCase: PerformanceUseCase, empId: Int, filter: Int) =
    performanceUseCase.getReviewPeriods(empId, filter, false)
