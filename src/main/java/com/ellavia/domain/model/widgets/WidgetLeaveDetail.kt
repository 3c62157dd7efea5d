/*
 * Holds one employee's balance for a single leave type as a parcelable value that can be passed
 * between Android components, with a display string for the balance computed once when each
 * instance is built.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Only the constructor properties go into the parcel, so balance is rebuilt from leaveBalance when
 * an instance is read back.
 */
@Parcelize
data class WidgetLeaveDetail(
    val createdBy: Int,
    val createdByName: String,
    val createdDate: DateTime,
    val employeeId: Int,
    val floatingLeaveBalance: Double,
    val leaveBalance: Double,
    val leaveBalanceDetails: String,
    val leaveBalanceId: Int,
    val leaveCode: String,
    val leaveId: Int,
    val leaveName: String
) : Parcelable {

    // Formatted leave balance, derived from leaveBalance and not written to the parcel
    @IgnoredOnParcel
    val balance: String = leaveBalance.toCorrectValue()
}
