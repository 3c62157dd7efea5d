/*
 * Models one attendance entry for JSON via Gson, with each property bound to its key by
 * @SerializedName. AttendanceRequestAction carries a list of these under requestDetails.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Callers must always supply inDate, timeIn, inTimeHours, inTimeMintues and workplaceId. The
 * out-time, remark and date strings default to empty, the ints to 0, and the office, city and file
 * fields to null.
 */
class AttendanceItem(
    @SerializedName("inDate") val inDate: String,
    @SerializedName("timeIn") val timeIn: String,
    @SerializedName("inTimeHours") val inTimeHours: String,
    @SerializedName("inTimeMintues") val inTimeMintues: String,
    @SerializedName("attendanceRegularizationType") val attendanceRegularizationType: Int = 0,
    @SerializedName("outDate") val outDate: String = "",
    @SerializedName("timeout") val timeout: String = "",
    @SerializedName("outTimeHours") val outTimeHours: String = "",
    @SerializedName("outTimeMintues") val outTimeMintues: String = "",
    @SerializedName("attendanceRemarks") val attendanceRemarks: String = "",
    @SerializedName("attendanceDate") val attendanceDate: String = "",
    @SerializedName("rowId") val rowId: Int = 0,
    @SerializedName("workplaceId") val workplaceId: Int,
    @SerializedName("officeId") val officeId: Int? = null,
    @SerializedName("cityCode") val cityCode: String? = null,
    @SerializedName("uploadedFileName") val uploadedFileName: String? = null,
    @SerializedName("uploadedFilePath") val uploadedFilePath: String? = null
)
