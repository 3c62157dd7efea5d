package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RequestApproval
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON lacking any of these keys still deserializes.
 */
@JsonClass(generateAdapter = true)
data class RequestApprovalDto(
    @Json(name = "approverCode")
    val approverCode: String? = null,
    @Json(name = "approverFirstName")
    val approverFirstName: String? = null,
    @Json(name = "approverId")
    val approverId: Int? = null,
    @Json(name = "approverLastName")
    val approverLastName: String? = null,
    @Json(name = "approverMiddleName")
    val approverMiddleName: String? = null,
    @Json(name = "delegationDate")
    val delegationDate: String? = null,
    @Json(name = "delegationEmployeeCode")
    val delegationEmployeeCode: String? = null,
    @Json(name = "delegationEmployeeName")
    val delegationEmployeeName: String? = null,
    @Json(name = "initiatorCode")
    val initiatorCode: String? = null,
    @Json(name = "initiatorFirstName")
    val initiatorFirstName: String? = null,
    @Json(name = "initiatorId")
    val initiatorId: Int? = null,
    @Json(name = "initiatorLastName")
    val initiatorLastName: String? = null,
    @Json(name = "initiatorMiddleName")
    val initiatorMiddleName: String? = null,
    @Json(name = "isTaskDelegation")
    val isTaskDelegation: Boolean? = null
) : BaseDto<RequestApproval> {
    /**
     * Absent or null fields collapse to defaults: empty strings, 0 for ids and false for
     * isTaskDelegation, so a missing id reads the same as an id of 0.
     */
    override fun toDomainModel(): RequestApproval {
        return RequestApproval(
            approverCode = approverCode.orEmpty(),
            approverFirstName = approverFirstName.orEmpty(),
            approverId = approverId ?: 0,
            approverLastName = approverLastName.orEmpty(),
            approverMiddleName = approverMiddleName.orEmpty(),
            delegationDate = delegationDate.toClearanceDateTime(),
            delegationEmployeeCode = delegationEmployeeCode.orEmpty(),
            delegationEmployeeName = delegationEmployeeName.orEmpty(),
            initiatorCode = initiatorCode.orEmpty(),
            initiatorFirstName = initiatorFirstName.orEmpty(),
            initiatorId = initiatorId ?: 0,
            initiatorLastName = initiatorLastName.orEmpty(),
            initiatorMiddleName = initiatorMiddleName.orEmpty(),
            isTaskDelegation = isTaskDelegation ?: false
        )
    }
}
