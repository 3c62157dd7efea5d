/*
 * Requests initiative records through getInitiative. It builds a RequestPayload with isInitiative
 * true, a fixed Pagination(0, 28) and empId as performanceCycleId, then passes it along with
 * filter.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.performance.RequestPayload

suspend fun initiativeCall(performanceUseCase: PerformanceUseCase, empId: Int?, filter: Int) =
    performanceUseCase.getInitiative(
        RequestPayload(isInitiative = true, pagination = Pagination(0, 28), performanceCycleId = empId),
        filter
    )
