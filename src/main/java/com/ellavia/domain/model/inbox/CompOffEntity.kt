/*
 * Holds one comp-off record with its shift times, worked hours and numeric balance, and turns that
 * balance into display text.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.toCorrectValue

data class CompOffEntity(
    val compOffId: Int,
    val compOffHours: String,
    val compOffBalance: Double,
    val shiftId: Int,
    val timeIn: String,
    val timeout: String,
    val workingHours: String,
    val readyForInitiate: Boolean
) {
    /**
     * Recomputed on every read from compOffBalance through toCorrectValue, so copy() with a new
     * balance changes it too.
     */
    val balance: String
        get() = compOffBalance.toCorrectValue()
}
