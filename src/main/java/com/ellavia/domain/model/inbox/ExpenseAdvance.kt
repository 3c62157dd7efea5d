package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpenseAdvance(
    val employeeInfo: EmployeeInfo,
    var advanceRequestDetails: ExpenseAdvanceData,
    var isProject: Boolean = false
) : Parcelable
