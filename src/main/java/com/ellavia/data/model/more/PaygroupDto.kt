package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PayGroupResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaygroupDto(
    @Json(name = "appointmentTemplateId")
    val appointmentTemplateId: Int? = null,
    @Json(name = "branch")
    val branch: String? = null,
    @Json(name = "components")
    val components: Int? = null,
    @Json(name = "contractTemplateId")
    val contractTemplateId:Int? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "organization")
    val organization: String? = null,
    @Json(name = "partOfFlexiblePlan")
    val partOfFlexiblePlan: Boolean? = null,
    @Json(name = "reimbursementTemplateId")
    val reimbursementTemplateId: Int? = null,
    @Json(name = "revisionTemplateId")
    val revisionTemplateId: Int? = null,
    @Json(name = "salaryTemplateId")
    val salaryTemplateId: Int? = null,
    @Json(name = "taxTemplateId")
    val taxTemplateId: Int? = null
) : BaseDto<PayGroupResponse> {
    /**
     * Replaces each null with a fixed fallback: 0 for the eight Int fields, an empty string for
     * the four String fields and false for the two Boolean fields. A missing id therefore becomes
     * 0 and cannot be told apart from a real 0.
     */
    override fun toDomainModel(): PayGroupResponse {
        return PayGroupResponse(
            appointmentTemplateId = appointmentTemplateId ?: 0,
            branch = branch ?: "",
            components = components ?: 0,
            contractTemplateId = contractTemplateId ?: 0,
            description = description ?: "",
            id = id ?: 0,
            isActive = isActive ?: false,
            name = name ?: "",
            organization = organization ?: "",
            partOfFlexiblePlan = partOfFlexiblePlan ?: false,
            reimbursementTemplateId = reimbursementTemplateId ?: 0,
            revisionTemplateId = revisionTemplateId ?: 0,
            salaryTemplateId = salaryTemplateId ?: 0,
            taxTemplateId = taxTemplateId ?: 0
        )
    }
}
