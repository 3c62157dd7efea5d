/*
 * One punch-in/punch-out interval, with its total hours and type as text.
 */
package com.ellavia.domain.model.more

import org.joda.time.DateTime

data class BreakupDetails(
    val punchIn: DateTime,
    val punchOut: DateTime,
    val totalHours: String,
    val type: String
)
