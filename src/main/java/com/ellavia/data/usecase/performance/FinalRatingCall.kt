/*
 * Passes empId and filter straight to PerformanceUseCase.getFinalRating and returns its result.
 */
package com.ellavia.data.usecase.performance

suspend fun finalRatingCall(performanceUseCase: PerformanceUseCase, empId: Int, filter: Int) =
    performanceUseCase.getFinalRating(empId, filter)
