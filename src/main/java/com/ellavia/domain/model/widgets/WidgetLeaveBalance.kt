/*
 * Pairs an employee's info with their leave details and can be passed inside a Parcel.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.Parcelize

/**
 * For the generated Parcelable code to compile, EmployeeInfo and WidgetLeaveDetail must be
 * parcelable.
 */
@Parcelize
data class WidgetLeaveBalance(
    val employeeInfo: EmployeeInfo,
    val leaveDetails: List<WidgetLeaveDetail>
) : Parcelable
