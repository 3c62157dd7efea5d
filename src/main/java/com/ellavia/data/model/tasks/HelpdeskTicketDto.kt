package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.HelpDeskTicket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpdeskTicketDto(
    @Json(name = "ticketCode") val ticketCode: String?,
    @Json(name = "subcategoryName") val subcategoryName: String?,
    @Json(name = "closedByFullName") val closedByFullName: String?,
    @Json(name = "requestId") val requestId: Int?,
    @Json(name = "employeeId") val employeeId: Int?,
    @Json(name = "closedByPhoto") val closedByPhoto: String?
) : BaseDto<HelpDeskTicket> {
    /**
     * Arguments are positional, so their order must follow HelpDeskTicket's constructor.
     */
    override fun toDomainModel(): HelpDeskTicket {
        return HelpDeskTicket(
            ticketCode ?: "",
            closedByFullName ?: "",
            subcategoryName ?: "",
            requestId ?: 0,
            employeeId ?: 0,
            closedByPhoto ?: ""
        )
    }
}
