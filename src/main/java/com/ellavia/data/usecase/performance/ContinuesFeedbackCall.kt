package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.ContinuesFeedBackPayload

/**
 * Uses ContinuesFeedBackPayload rather than RequestPayload; only performanceCycleId is set, from empId, which may be null.
 */
suspend fun continuesFeedbackCall(performanceUseCase: PerformanceUseCase, empId: Int?, filter: Int) =
    performanceUseCase.getContinuesFeedback(ContinuesFeedBackPayload(performanceCycleId = empId), filter)
