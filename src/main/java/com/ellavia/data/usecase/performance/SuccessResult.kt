/*
 * Wraps a possibly null PerformanceData in RequestResult.Success without checking or changing it.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.util.RequestResult

suspend fun successResult(data: PerformanceData?) =
    RequestResult.Success(data)
