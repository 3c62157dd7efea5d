/*
 * Gson-mapped row of three required strings whose JSON keys equal their property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ShiftImportDetails(
    @SerializedName("weekOffType")
    val weekOffType: String,
    @SerializedName("shiftCode")
    val shiftCode: String,
    @SerializedName("attendanceDate")
    val attendanceDate: String
)
