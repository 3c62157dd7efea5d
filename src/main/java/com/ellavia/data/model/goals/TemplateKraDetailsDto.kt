/*
 * Carries a goal template's designation ids, name, active flag and key result area entries as read
 * from JSON, all nullable with null defaults, and builds a TemplateKraDetails from them.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.TemplateKraDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateKraDetailsDto(
    @Json(name = "designationIds")
    val designationIds: String? = null,
    @Json(name = "goalTemplateId")
    val goalTemplateId: Int? = null,
    @Json(name = "goalTemplateName")
    val goalTemplateName: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "keyResultAreaDetails")
    val keyResultAreaDetails: List<KeyResultAreaDetailDto>? = null
) : BaseDto<TemplateKraDetails> {

    /**
     * Null text becomes empty, a null id becomes 0 and a null isActive becomes false. A null list
     * becomes an empty list; otherwise each KeyResultAreaDetailDto is converted in order.
     */
    override fun toDomainModel(): TemplateKraDetails {
        return TemplateKraDetails(
            designationIds = designationIds.orEmpty(),
            goalTemplateId = goalTemplateId ?: 0,
            goalTemplateName = goalTemplateName.orEmpty(),
            isActive = isActive ?: false,
            keyResultAreaDetails = keyResultAreaDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
