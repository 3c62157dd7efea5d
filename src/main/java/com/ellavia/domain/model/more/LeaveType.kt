/*
 * Parcelable description of a leave type, so it can travel in Android Bundles.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaveType(
    val leaveId: Int,
    val leaveCycle: String,
    val leavePaidUnpaid: String,
    val isActive: Boolean,
    val leaveCode: String,
    val leaveName: String,
    val isEncashmentAllowed: Boolean,
    val allowLeaveDonate: Boolean,
    val calsaBexBalance: Int
) : Parcelable {
    /**
     * Builds a label such as "Sick(SL)": the name, then the code in parentheses, with no space.
     */
    val tabName get() = "$leaveName($leaveCode)"
}
