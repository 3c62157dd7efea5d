/*
 * Sends getOneOnOne an otherwise default RequestPayload whose performanceCycleId is empId, which
 * may be null, along with filter.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.RequestPayload

suspend fun oneOnOneCall(performanceUseCase: PerformanceUseCase, empId: Int?, filter: Int) =
    performanceUseCase.getOneOnOne(RequestPayload(performanceCycleId = empId), filter)
