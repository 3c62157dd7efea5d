/*
 * Pairs a KPI index name with its id, both required and non-null.
 */
package com.ellavia.data.model.more

data class KpiTypeTask (
	val keyPerformanceIndexName : String,
	val keyPerformanceIndexId : Int,
)
