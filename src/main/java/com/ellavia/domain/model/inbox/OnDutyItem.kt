/*
 * Holds one on-duty request record decoded from JSON with Gson, where each @SerializedName
 * annotation binds a property to its JSON key. The fields cover shift and check-in or check-out
 * times, dates, the request reason, project and workplace details, and an optional uploaded file.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Every property name matches its JSON key except iN, which takes the key in because in is a
 * Kotlin keyword and cannot name a property without backticks. Only the six nullable fields have
 * defaults, all null, and those defaults apply when the object is built from Kotlin code with
 * those arguments left out.
 */
data class OnDutyItem(

    @SerializedName("shiftIn")
    val shiftIn: String,

    @SerializedName("shiftout")
    val shiftout: String,

    @SerializedName("checkIn")
    val checkIn: String,

    @SerializedName("checkOut")
    val checkOut: String,

    @SerializedName("inDate")
    val inDate: String,

    @SerializedName("outDate")
    val outDate: String,

    @SerializedName("shiftDate")
    val shiftDate: String,

    @SerializedName("shiftDateTable")
    val shiftDateTable: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("reasonOfRequest")
    val reasonOfRequest: Int,

    @SerializedName("requestName")
    val requestName: String,

    @SerializedName("isHolidayStatus")
    val isHolidayStatus: Boolean,

    @SerializedName("isWeekOFfStatus")
    val isWeekOFfStatus: Boolean,

    @SerializedName("color")
    val color: String,

    @SerializedName("projectId")
    val projectId: Int,

    @SerializedName("projectName")
    val projectName: String,

    @SerializedName("projectTaskId")
    val projectTaskId: Int? = null,

    @SerializedName("projectTaskName")
    val projectTaskName: String? = null,

    @SerializedName("projectBillableCategory")
    val projectBillableCategory: String,

    @SerializedName("in")
    val iN: String,

    @SerializedName("out")
    val out: String,

    @SerializedName("inTime")
    val inTime: String,

    @SerializedName("outTime")
    val outTime: String,

    @SerializedName("requestDate")
    val requestDate: String,

    @SerializedName("rowId")
    val rowId: Int,

    @SerializedName("onDutyType")
    val onDutyType: Int,

    @SerializedName("isError")
    val isError: Boolean,

    @SerializedName("project")
    val project: Int,

    @SerializedName("workplaceId")
    val workplaceId: Int,

    @SerializedName("officeId")
    val officeId: Int? = null,

    @SerializedName("cityCode")
    val cityCode: Int? = null,

    @SerializedName("uploadedFileName")
    val uploadedFileName: String? = null,

    @SerializedName("uploadedFilePath")
    val uploadedFilePath: String? = null
)
