/*
 * Duration of a leg or step, as display text and number.
 */
package com.ellavia.domain.model.expense.direction

data class Duration (
    val text: String,
    val value: Int
)
