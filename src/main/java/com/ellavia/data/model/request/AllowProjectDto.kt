package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.AllowProject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowProjectDto(
    @Json(name = "allowProjectInOnDuty")
    val allowProjectInOnDuty: Boolean?,
    @Json(name = "isDocumentRequiredForOnDuty")
    val isDocumentRequiredForOnDuty: Boolean?,
    @Json(name = "isDocumentRequiredForAttendanceRegularization")
    val isDocumentRequiredForAttendanceRegularization: Boolean?,
    @Json(name = "isShorterLeaveDeductionAllowed")
    val isShorterLeaveDeductionAllowed: Boolean?,
    @Json(name = "checkInCheckoutPolicyId")
    val checkInCheckoutPolicyId: Int?
) : BaseDto<AllowProject> {
    override fun toDomainModel(): AllowProject {
        // Each missing or null value falls back to false, or to 0 for the policy id, so an input
        // of {} yields an AllowProject with every flag false and id 0.
        return AllowProject(
            allowProjectInOnDuty = allowProjectInOnDuty ?: false,
            isDocumentRequiredForOnDuty = isDocumentRequiredForOnDuty ?: false ,
            isDocumentRequiredForAttendanceRegularization = isDocumentRequiredForAttendanceRegularization ?: false ,
            isShorterLeaveDeductionAllowed = isShorterLeaveDeductionAllowed ?: false ,
            checkInCheckoutPolicyId = checkInCheckoutPolicyId ?: 0 ,
        )
    }
}
