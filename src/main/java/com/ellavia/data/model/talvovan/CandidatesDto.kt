/*
 * Holds one candidate record read from JSON, with ids, file details, an approver comment and an
 * approval status, and maps it to the Candidates domain model. All eight properties are nullable
 * but, unlike BudgetSettingDto, have no default values in the constructor.
 */
package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.talvovan.Candidates
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandidatesDto(
    @Json(name = "sharingActionId")
    val sharingActionId: Int?,

    @Json(name = "candidateId")
    val candidateId: Int?,

    @Json(name = "candidateName")
    val candidateName: String?,

    @Json(name = "filePath")
    val filePath: String?,

    @Json(name = "fileName")
    val fileName: String?,

    @Json(name = "approverComment")
    val approverComment: String?,

    @Json(name = "approvalStatus")
    val approvalStatus: Int?,

    @Json(name = "resumeShareId")
    val resumeShareId: Int?

) : BaseDto<Candidates> {
    /**
     * Mapping never throws on missing data: null ids and a null approvalStatus become 0, and null
     * strings become empty. After mapping, a missing approvalStatus cannot be told apart from a
     * status of 0.
     */
    override fun toDomainModel() = Candidates(
        sharingActionId = sharingActionId ?: 0,
        candidateId = candidateId ?: 0,
        candidateName = candidateName ?: "",
        filePath = filePath ?: "",
        fileName = fileName ?: "",
        approverComment = approverComment ?: "",
        approvalStatus = approvalStatus ?: 0,
        resumeShareId = resumeShareId ?: 0
    )
}
