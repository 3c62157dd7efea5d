package com.ellavia.data.model.location

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.TripSource
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class EllaViaTripDetailDto(
    @Json(name = "distance")
    val distance: Int? = null,
    @Json(name = "expenseReceiptKilometerId")
    val expenseReceiptKilometerId: Int? = null,
    @Json(name = "expenseReportId")
    val expenseReportId: Int? = null,
    @Json(name = "lastAddress")
    val lastAddress: String? = null,
    @Json(name = "lastLatitude")
    val lastLatitude: Double? = null,
    @Json(name = "lastLongitude")
    val lastLongitude: Double? = null,
    @Json(name = "lastTimestamp")
    val lastTimestamp: String? = null,
    @Json(name = "receiptStatus")
    val receiptStatus: String? = null,
    @Json(name = "receiptStatusId")
    val receiptStatusId: Int? = null,
    @Json(name = "startAddress")
    val startAddress: String? = null,
    @Json(name = "startLatitude")
    val startLatitude: Double? = null,
    @Json(name = "startLongitude")
    val startLongitude: Double? = null,
    @Json(name = "startTimestamp")
    val startTimestamp: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "statusName")
    val statusName: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "tripId")
    val tripId: String? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "tripDistanceMetre")
    val tripDistanceMetre: Double? = null,
    @Json(name = "employeeCode")
    val employeeCode: String? = null,
    @Json(name = "employeeName")
    val employeeName: String? = null,
    @Json(name = "identifier1")
    val identifier1: String? = null,
    @Json(name = "identifier2")
    val identifier2: String? = null,
    @Json(name = "tripTitle")
    val tripTitle: String? = null,
    @Json(name = "latestCheckin")
    val latestCheckin: Boolean? = null
) : BaseDto<EllaViaTripDetail> {
    // Builds the domain object field by field: numbers fall back to 0 or 0.0, strings to empty,
    // latestCheckin to false, and tripSource is always EXPENSE. Both addresses are trimmed, so "
    // Main St " becomes "Main St". A timestamp that toClearanceDateTime returns as null becomes
    // DateTime.now(), read separately for start and last. A payload with only tripId "T1"
    // therefore yields zero coordinates and two current times that may differ by a few
    // milliseconds.
    override fun toDomainModel(): EllaViaTripDetail = EllaViaTripDetail(
        distance = distance ?: 0,
        expenseReceiptKilometerId = expenseReceiptKilometerId ?: 0,
        expenseReportId = expenseReportId ?: 0,
        lastAddress = (lastAddress ?: "").trim(),
        lastLatitude = lastLatitude ?: 0.0,
        lastLongitude = lastLongitude ?: 0.0,
        lastTimestamp = lastTimestamp.toClearanceDateTime() ?: DateTime.now(),
        receiptStatus = receiptStatus ?: "",
        receiptStatusId = receiptStatusId ?: 0,
        startAddress = (startAddress ?: "").trim(),
        startLatitude = startLatitude ?: 0.0,
        startLongitude = startLongitude ?: 0.0,
        startTimestamp = startTimestamp.toClearanceDateTime() ?: DateTime.now(),
        status = status ?: 0,
        statusName = statusName ?: "",
        title = title ?: "",
        tripId = tripId ?: "",
        tripSource = TripSource.EXPENSE,
        employeeId = employeeId ?: 0,
        tripDistanceMetre = tripDistanceMetre ?: 0.0,
        employeeCode = employeeCode ?: "",
        employeeName = employeeName ?: "",
        identifier1 = identifier1 ?: "",
        identifier2 = identifier2 ?: "",
        tripTitle = tripTitle ?: "",
        latestCheckin = latestCheckin ?: false,
    )
}
