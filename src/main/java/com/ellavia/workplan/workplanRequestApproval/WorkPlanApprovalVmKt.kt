/*
 * Maps a status label to a colour: green for "Approved", yellow for "Pending", otherwise absent.
 */
package com.ellavia.workplan.workplanRequestApproval

import androidx.annotation.ColorRes
import com.ellavia.android.R

@ColorRes
fun getStatusColor(actionId: String) = when (actionId) {
    "Approved" -> R.color.green_approve_dark

    "Pending" -> R.color.note_yellow

    else -> R.color.absent_color

}
