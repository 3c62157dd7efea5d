package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.ContinuesFeedBackPayload

/**
 * Uses ContinuesFeedBackPayload rather than RequestPayload; only empId is set, and it may be null.
 */
suspend fun continuesFeedbackCall(performanceUseCase: PerformanceUseCase, empId: Int?, filter: Int) =
    performanceUseCase.getContinuesFeedback(ContinuesFeedBackPayload(empId = empId), filter)
