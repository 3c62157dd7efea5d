/*
 * Gives each trip source a one-letter string code, E or M.
 */
package com.ellavia.domain.model.location

enum class TripSource(val value: String) {
    EXPENSE("E"),
    MARK_ATTENDANCE("M")
}
