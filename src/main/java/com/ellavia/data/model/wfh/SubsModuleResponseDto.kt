/*
 * Moshi-read response holding a domain code and a list of subscribed modules, turned into a
 * null-free SubsModuleResponse.
 */
package com.ellavia.data.model.wfh

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wfh.SubsModuleResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reads only two values from the response, i.e. domainCode and subscribeModule.
 */
@JsonClass(generateAdapter = true)
data class SubsModuleResponseDto(
    @Json(name = "domainCode")
    val domainCode: String?,
    @Json(name = "subscribeModule")
    val subscribeModule: List<SubsModuleDto>?,
) : BaseDto<SubsModuleResponse> {

    override fun toDomainModel(): SubsModuleResponse {
        return SubsModuleResponse(domainCode = domainCode ?: "", subscribeModule = subscribeModule?.map {
            it.toDomainModel()
        } ?: emptyList())
    }

}
