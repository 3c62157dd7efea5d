/*
 * Pairs the odd-even breakup entries with the breakup hours summary.
 */
package com.ellavia.domain.model.more

data class BreakUpDetailResponse(
    val oddEvenBreakupDetails: List<BreakupDetails>,
    val oddEvenBreakupHours: BreakupHours
)
