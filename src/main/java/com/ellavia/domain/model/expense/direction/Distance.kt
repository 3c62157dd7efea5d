/*
 * Distance of a leg; Direction sums the numeric values.
 */
package com.ellavia.domain.model.expense.direction

data class Distance (
    val text: String,
    val value: Int
)
