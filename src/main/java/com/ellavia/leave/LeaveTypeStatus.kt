/*
 * Maps each leave-span code to the string resource that labels it.
 */
package com.ellavia.leave

import com.ellavia.domain.R

enum class LeaveTypeStatus(val labelRes: Int) {
    FD(R.string.full_day),
    FH(R.string.first_half),
    SH(R.string.second_half)
}
