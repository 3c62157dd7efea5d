/*
 * Sends get360 a RequestPayload with performanceCycleId set to the nullable empId and requestType
 * fixed to "PR", along with filter.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.RequestPayload

suspend fun rating360Call(performanceUseCase: PerformanceUseCase, empId: Int?, filter: Int) =
    performanceUseCase.get360(RequestPayload(performanceCycleId = empId, requestType = "PR"), filter)
