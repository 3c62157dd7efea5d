/*
 * Carries one on-duty attendance entry for Moshi serialization: shift, check-in and check-out
 * times and dates, request reason, remarks, project and workplace details, and optional upload
 * file.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.Json

/**
 * Only workplaceId is non-nullable; the project task, office, city and upload fields default to
 * null so callers may omit them. The JSON key "in" maps to inX because in is a Kotlin keyword.
 */
data class OnDutyItemDto(
    val checkIn: String?,
    val checkOut: String?,
    val color: String?,
    val inDate: String?,
    val inTime: String?,
    @Json(name = "in") val inX: String?,
    val isHolidayStatus: Boolean?,
    val isWeekOFfStatus: Boolean?,
    val onDutyType: Int?,
    val out: String?,
    val outDate: String?,
    val outTime: String?,
    val reasonOfRequest: Int?,
    val remarks: String?,
    val requestDate: String?,
    val requestName: String?,
    val rowId: Int?,
    val shiftDate: String?,
    val shiftDateTable: String?,
    val shiftIn: String?,
    val shiftout: String?,
    val projectId: Int?,
    val projectName: String?,
    val projectTaskId: Int? = null,
    val projectTaskName: String? = null,
    val projectBillableCategory: String?,
    val isError: Boolean?,
    val project: Int?,
    val workplaceId: Int,
    val officeId: Int? = null,
    val cityCode: Int? = null,
    val uploadedFileName: String? = null,
    val uploadedFilePath: String? = null
)
