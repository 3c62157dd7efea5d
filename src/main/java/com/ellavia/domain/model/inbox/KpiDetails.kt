/*
 * Holds only a key performance indicator's name, as listed inside KraKpiDetails.
 */
package com.ellavia.domain.model.inbox

data class KpiDetails(
    val keyPerformanceIndicatorName: String
)
