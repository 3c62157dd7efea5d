/*
 * Holds one page of initiative request entries plus a total count, as read from JSON, and converts
 * them to the domain model.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.InitiativeRequestDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiativeRequestDetailsDto(
    @Json(name = "initiativeRequestDetails") val initiativeRequestDetails: List<InitiativeRequestDetailDto>? = null,
    @Json(name = "totalInitiativeRequest") val totalInitiativeRequest: Int? = null,
) : BaseDto<InitiativeRequestDetails> {
    override fun toDomainModel() = InitiativeRequestDetails(
        initiativeRequestDetails = initiativeRequestDetails?.map {
            it.toDomainModel()
        } ?: emptyList(),
        totalInitiativeRequest = totalInitiativeRequest ?: 0
    )
}
