/*
 * One route leg; a null distance counts as zero in sums.
 */
package com.ellavia.domain.model.expense.direction

data class LegsItem(
    val duration: Duration?,
    val distance: Distance?,
    val endAddress: String,
    val steps: List<StepsItem>,
)
