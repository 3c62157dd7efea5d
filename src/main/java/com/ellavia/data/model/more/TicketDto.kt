/*
 * Holds one travel ticket record as read from JSON, with every field nullable and defaulting to
 * null, and maps it to the domain Ticket. The mapping picks one document path by booking status
 * and replaces each missing value with a fallback.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.Ticket
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

/**
 * The status must equal this string exactly, case included; any other status, or a null one,
 * selects the booked document path.
 */
const val CANCELED = "Cancelled"

@JsonClass(generateAdapter = true)
data class TicketDto(
    @Json(name = "purposeOfTravel") val purposeOfTravel: String? = null,
    @Json(name = "projectName") val projectName: String? = null,
    @Json(name = "expenseCategoryName") val expenseCategoryName: String? = null,
    @Json(name = "travelBookStatus") val travelBookStatus: String? = null,
    @Json(name = "bookedUploadedFileVirtualPath") val bookedUploadedFileVirtualPath: String? = null,
    @Json(name = "canceledUploadedFileVirtualPath") val canceledUploadedFileVirtualPath: String? = null,
    @Json(name = "travelType") val travelType: String? = null,
    @Json(name = "fromDate") val fromDate: Date? = null,
    @Json(name = "referenceId") val referenceId: Int? = null,
    @Json(name = "toDate") val toDate: Date? = null,
) : BaseDto<Ticket> {
    /**
     * A missing fromDate or toDate becomes DateTime(), the moment of mapping, missing strings
     * become empty and a missing referenceId becomes 0, so the result never holds a null.
     */
    override fun toDomainModel(): Ticket {
        // A cancelled booking exposes the cancellation document, any other the booking document
        val path = if(travelBookStatus == CANCELED) canceledUploadedFileVirtualPath else bookedUploadedFileVirtualPath
        // The arguments are positional, so their order must follow the Ticket constructor; dates
        // come second and third, not in field order.
        return Ticket(
            purposeOfTravel.orEmpty(), fromDate?.toLocalTime() ?: DateTime(),
            toDate?.toLocalTime() ?: DateTime(), projectName.orEmpty(),
            expenseCategoryName.orEmpty(), travelBookStatus.orEmpty(),
            path.orEmpty(), travelType.orEmpty(), referenceId ?: 0
        )
    }
}
