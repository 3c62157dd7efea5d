/*
 * Parcelable record of one leave type's code, name, payment, encashment and donation flags and a
 * balance, so it can be passed between Android components in a Bundle or Intent.
 */
package com.ellavia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftDetailIMarkAttendanceItem(
    val leaveId: Int,
    val leaveCycle: String,
    val leavePaidUnpaid: String,
    val isActive: Boolean,
    val leaveCode: String,
    val leaveName: String,
    val isEncashmentAllowed: Boolean,
    val allowLeaveDonate:Boolean,
    val calsaBexBalance:Double
) : Parcelable
