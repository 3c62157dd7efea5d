/*
 * Groups employee info, request detail rows and remarks into one Parcelable bundle.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariableDetails(
    val employeeInfo: EmployeeInfo,
    val variableRequestDetail: List<VariableRequestDetail>,
    val remarks:String
):Parcelable
