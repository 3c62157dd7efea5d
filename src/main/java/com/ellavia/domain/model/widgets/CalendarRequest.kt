/*
 * Request body for Gson with year, month and employee id; each SerializedName key matches its
 * property name.
 */
package com.ellavia.domain.model.widgets

import com.google.gson.annotations.SerializedName

data class CalendarRequest(
    @SerializedName("attendanceYear")
    val attendanceYear: Int,
    @SerializedName("attendanceMonth")
    val attendanceMonth: Int,
    @SerializedName("employeeId")
    val employeeId: Int
)
