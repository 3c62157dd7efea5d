/*
 * Route step; all fields are optional, and a missing polyline adds no points.
 */
package com.ellavia.domain.model.expense.direction

data class StepsItem(
    val duration: Duration? = null,
    val distance: Distance? = null,
    val polyline: Polyline? = null
)
