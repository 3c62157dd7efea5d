/*
 * Carries a resume-sharing request as Moshi decodes it, with every property nullable. It converts
 * the request, together with its nested candidate DTOs, into the ResumeInfo domain model.
 */
package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.talvovan.ResumeInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A resume-sharing request: the position, the recruiter, the employees it is shared with and the
 * candidates under review. The status names come from a separate call.
 */
@JsonClass(generateAdapter = true)
data class ResumeInfoDto(
    @Json(name = "sharingId")
    val sharingId: Int?,
    @Json(name = "positionId")
    val positionId: Int?,
    @Json(name = "candidateIds")
    val candidateIds: String?,
    @Json(name = "recruiterId")
    val recruiterId: Int?,
    @Json(name = "sharedWithEmployeeIds")
    val sharedWithEmployeeIds: String?,
    @Json(name = "jobTitle")
    val jobTitle: String?,
    @Json(name = "jobCode")
    val jobCode: String?,
    @Json(name = "isFinalSubmit")
    val isFinalSubmit: Boolean?,
    @Json(name = "isAdminAction")
    val isAdminAction: Boolean?,
    @Json(name = "transactionId")
    val transactionId: String?,
    @Json(name = "finalStatus")
    val finalStatus: Int?,
    @Json(name = "candidates")
    val candidates: List<CandidatesDto>?,
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "requestBy")
    val requestBy: String?,
    @Json(name = "stageId")
    val stageId: Int?,
) : BaseDto<ResumeInfo> {
    override fun toDomainModel() = ResumeInfo(
        sharingId = sharingId,
        positionId = positionId,
        candidateIds = candidateIds,
        recruiterId = recruiterId,
        sharedWithEmployeeIds = sharedWithEmployeeIds,
        jobTitle = jobTitle,
        jobCode = jobCode,
        isFinalSubmit = isFinalSubmit ?: false,
        isAdminAction = isAdminAction ?: false,
        transactionId = transactionId ?: "",
        finalStatus = finalStatus ?: 1,
        candidates = candidates?.map { it.toDomainModel() } ?: emptyList(),
        requestId = requestId ?: "",
        requestBy = requestBy ?: "",
        stageId = stageId ?: 0
    )
}
