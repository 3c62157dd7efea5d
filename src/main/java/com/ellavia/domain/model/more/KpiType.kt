/*
 * Immutable record pairing a key performance entry with an index entry and an active flag.
 */
package com.ellavia.domain.model.more

data class KpiType(
    val keyPerformanceName: String,
    val keyPerformanceId: Int,
    val keyPerformanceIndexName: String,
    val keyPerformanceIndexId: Int,
    val isActive: Boolean
)
