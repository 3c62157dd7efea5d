/*
 * Holds one section with its id, name, display order and list of StaticPageDetailsDto entries, and
 * converts it into OtherInfoDetails for the domain layer.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.OtherInfoDetails
import com.squareup.moshi.Json

data class OtherInfoDto(
    @Json(name = "sectionId")
    val sectionId: Int? = null,

    @Json(name = "sectionName")
    val sectionName: String? = null,

    @Json(name = "displayOrder")
    val displayOrder: Int? = null,

    @Json(name = "sectionDetails")
    val sectionDetails: List<StaticPageDetailsDto>? = null,
) : BaseDto<OtherInfoDetails> {
    /**
     * Null numbers become 0 and a null name becomes empty. Each detail entry is converted in list
     * order, and a null list becomes an empty list instead of null.
     */
    override fun toDomainModel(): OtherInfoDetails {
        return OtherInfoDetails(
            sectionId = sectionId ?: 0,
            sectionName = sectionName.orEmpty(),
            displayOrder = displayOrder ?: 0,
            sectionDetails = sectionDetails?.map { it.toDomainModel() } ?: listOf(),
        )
    }
}
