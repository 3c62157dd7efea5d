/*
 * Maps an action id to a text color resource: 1 gives the dark approve green, 2 the absent color,
 * and any other value the yellow note color.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import com.ellavia.android.R

fun getStatusColor(actionId: Int): Int {
    return when (actionId) {
        1 -> R.color.green_approve_dark
        2 -> R.color.absent_color
        else -> R.color.note_yellow
    }
}
