/*
 * Holds one approval-flow step as read from JSON and converts it into the RequestFlowDetail domain
 * model. Every property is nullable and defaults to null, so a missing key simply stays null.
 * RequestDtoJsonAdapter decodes lists of these through Moshi under its requestApprovalFlowDetails
 * key.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.RequestFlowDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RequestFlowDetailDto(
    @Json(name = "inboxRequestId") val inboxRequestId: String? = null,
    @Json(name = "approverId") val approverId: Int? = null,
    @Json(name = "approverCode") val approverCode: String? = null,
    @Json(name = "approverFirstName") val approverFirstName: String? = null,
    @Json(name = "approverMiddleName") val approverMiddleName: String? = null,
    @Json(name = "approverLastName") val approverLastName: String? = null,
    @Json(name = "initiatorId") val initiatorId: Int? = null,
    @Json(name = "initiatorCode") val initiatorCode: String? = null,
    @Json(name = "initiatorFirstName") val initiatorFirstName: String? = null,
    @Json(name = "initiatorMiddleName") val initiatorMiddleName: String? = null,
    @Json(name = "initiatorLastName") val initiatorLastName: String? = null,
    @Json(name = "isTaskDelegation") val isTaskDelegation: Boolean? = null,
    @Json(name = "delegationEmployeeName") val delegationEmployeeName: String? = null,
    @Json(name = "delegationEmployeeCode") val delegationEmployeeCode: String? = null,
    @Json(name = "delegationDate") val delegationDate: Date? = null,
) : BaseDto<RequestFlowDetail> {
    /**
     * Replaces each null with a fixed fallback: strings become "" via orEmpty, and the two ids
     * become 0, so a missing approverId and a real id of 0 look the same downstream. Example: a
     * DTO decoded from {"approverId":7} maps to approverId 7, initiatorId 0 and "" for every
     * string.
     */
    override fun toDomainModel() = RequestFlowDetail(
        inboxRequestId = inboxRequestId.orEmpty(),
        approverId = approverId ?: 0,
        approverCode = approverCode.orEmpty(),
        approverFirstName = approverFirstName.orEmpty(),
        approverMiddleName = approverMiddleName.orEmpty(),
        approverLastName = approverLastName.orEmpty(),
        initiatorId = initiatorId ?: 0,
        initiatorCode = initiatorCode.orEmpty(),
        initiatorFirstName = initiatorFirstName.orEmpty(),
        initiatorMiddleName = initiatorMiddleName.orEmpty(),
        initiatorLastName = initiatorLastName.orEmpty(),
    )
}
