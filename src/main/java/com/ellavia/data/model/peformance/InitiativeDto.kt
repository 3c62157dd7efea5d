/*
 * Holds an initiative summary read from JSON and maps it to the domain Initiative, turning a
 * missing total into 0 and a missing list into an empty one.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.Initiative
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiativeDto(

    @Json(name = "totalInitiativeRequest")
    var totalInitiativeRequest: Int? = null,

    @Json(name = "initiativeRequestDetails")
    var initiativeRequestDetails: List<VelvaTixDto>? = null
) : BaseDto<Initiative> {

    override fun toDomainModel(): Initiative = Initiative(
        totalInitiativeRequest ?: 0,
        initiativeRequestDetails?.let {
            it.map { i ->
                i.toDomainModel()
            }
        } ?: emptyList())
}
