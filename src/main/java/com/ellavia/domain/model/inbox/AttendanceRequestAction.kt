/*
 * Pairs an employee id with the AttendanceItem entries sent under the requestDetails key.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class AttendanceRequestAction(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("requestDetails") val requestDetails: List<AttendanceItem>
)
