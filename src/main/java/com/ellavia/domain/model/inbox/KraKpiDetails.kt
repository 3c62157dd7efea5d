/*
 * Groups a key result area's id, tag and name with the names of its indicators.
 */
package com.ellavia.domain.model.inbox

data class KraKpiDetails(
    val keyResultAreaId: Int,
    val keyResultAreaTag: String,
    val keyResultAreaName: String,
    val keyPerformanceIndicatorDetails: List<KpiDetails>
)
