package com.ellavia.data.model.location

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.location.TripDetail
import com.ellavia.domain.model.location.TripSource
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TripDetailDto(
    @Json(name = "domainCode")
    val domainCode: String?,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "endLocation")
    val endLocation: TripLocationDto?,
    @Json(name = "endTime")
    val endTime: Date?,
    @Json(name = "isExpenseReceiptCreated")
    val isExpenseReceiptCreated: Boolean?,
    @Json(name = "purpose")
    val purpose: String?,
    @Json(name = "startLocation")
    val startLocation: TripLocationDto?,
    @Json(name = "startTime")
    val startTime: Date?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "tripDistance")
    val tripDistance: Double?,
    @Json(name = "tripId")
    val tripId: String?,
    @Json(name = "statusName")
    val statusName: String?
) : BaseDto<TripDetail> {
    override fun toDomainModel(): TripDetail {
        // Missing values become neutral defaults: empty strings, 0 and 0.0. When toDateTime()
        // gives null, the current time is used, so a trip with no endTime looks as if it ended at
        // mapping time. domainCode and employeeId are not carried over, isExpenseReceiptCreated
        // stays nullable, and tripSource is always EXPENSE.
        return TripDetail(
            endLocation = endLocation?.toDomainModel(),
            endTime = endTime.toDateTime() ?: currentTime(),
            isExpenseReceiptCreated = isExpenseReceiptCreated,
            purpose = purpose ?: "",
            startLocation = startLocation?.toDomainModel(),
            startTime = startTime.toDateTime() ?: currentTime(),
            status = status ?: 0,
            tripDistance = tripDistance ?: 0.0,
            tripId = tripId ?: "",
            statusName = statusName ?: "",
            tripSource= TripSource.EXPENSE

        )
    }
}
