package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.PipApproval
import com.squareup.moshi.Json

/**
 * Every property except employeeDetails has a null default, so code that builds this class
 * directly must still pass employeeDetails, even if only as null.
 */
data class PipApprovalDto(

    @Json(name = "performanceImprovementRequestId")
    val performanceImprovementRequestId: Int? = null,

    @Json(name = "performanceImprovementPolicyId")
    val performanceImprovementPolicyId: Int? = null,

    @Json(name = "evaluationRequestId")
    val evaluationRequestId: Int? = null,

    @Json(name = "evaluationStatusId")
    val evaluationStatusId: Int? = null,

    @Json(name = "pipExtensionDate")
    val pipExtensionDate: String? = null,

    @Json(name = "pipReasonIds")
    val pipReasonIds: String? = null,

    @Json(name = "pipReasonTag")
    val pipReasonTag: String? = null,

    @Json(name = "employeeId")
    val employeeId: Int? = null,

    @Json(name = "startDate")
    val startDate: String? = null,

    @Json(name = "endDate")
    val endDate: String? = null,

    @Json(name = "performanceImprovementReason")
    val performanceImprovementReason: String? = null,

    @Json(name = "performanceExpectedStandard")
    val performanceExpectedStandard: String? = null,

    @Json(name = "remarks")
    val remarks: String? = null,

    @Json(name = "virtualUploadedFilePath")
    val virtualUploadedFilePath: String? = null,

    @Json(name = "attachedFileName")
    val attachedFileName: String? = null,

    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto?,

    @Json(name = "velvaTix")
    val velvaTix: List<VelvaTixDto>? = null,

    @Json(name = "oneOnOneDetails")
    val oneOnOneDetails: List<PIpOneOnOneDetailDto>? = null,

    @Json(name = "evaluationAttachmentDetails")
    val evaluationAttachmentDetails: List<EvaluationAttachmentDto>? = null

) : BaseDto<PipApproval> {
    // Defaults are applied field by field, so a response where evaluationStatusId is missing and
    // remarks is null yields evaluationStatusId 0 and remarks "" instead of nulls.
    override fun toDomainModel(): PipApproval {
        // employeeDetails is the only field that can stay null in the result: when the DTO is
        // absent, empInfo is null and is passed through unchanged.
        val empInfo = employeeDetails?.employeeInfo()
        return PipApproval(
            performanceImprovementRequestId = performanceImprovementRequestId ?: 0,
            performanceImprovementPolicyId = performanceImprovementPolicyId ?: 0,
            evaluationRequestId = evaluationRequestId ?: 0,
            evaluationStatusId = evaluationStatusId ?: 0,
            pipExtensionDate = pipExtensionDate.orEmpty(),
            pipReasonIds = pipReasonIds.orEmpty(),
            pipReasonTag = pipReasonTag.orEmpty(),
            employeeId = employeeId ?: 0,
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            performanceImprovementReason = performanceImprovementReason.orEmpty(),
            performanceExpectedStandard = performanceExpectedStandard.orEmpty(),
            remarks = remarks.orEmpty(),
            employeeDetails = empInfo,
            velvaTix = velvaTix?.map { it.toDomainModel() }.orEmpty(),
            oneOnOneDetails = oneOnOneDetails?.map { it.toDomainModel() }.orEmpty(),
            evaluationAttachments = evaluationAttachmentDetails?.map { it.toDomainModel() }.orEmpty(),
            virtualUploadedFilePath = virtualUploadedFilePath.orEmpty(),
            attachedFileName = attachedFileName.orEmpty()
        )
    }


}
