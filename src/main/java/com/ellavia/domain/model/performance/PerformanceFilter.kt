/*
 * Pairs a performance cycle's display period with its id.
 */
package com.ellavia.domain.model.performance

data class PerformanceFilter(
    val performanceCyclePeriod: String,
    val performanceCycleId: Int
)
