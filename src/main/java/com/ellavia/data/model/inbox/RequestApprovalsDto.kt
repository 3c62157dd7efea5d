package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RequestApprovals
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestApprovalsDto(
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
): BaseDto<RequestApprovals> {
    /**
     * Nulls become "" for strings, 0 for ids and false for isTaskDelegation; for example, a null
     * approverId maps to 0. A missing delegationDate, or one that toClearanceDateTime turns into
     * null, falls back to currentTime(). Such a record therefore carries the mapping time rather
     * than a delegation time.
     */
    override fun toDomainModel(): RequestApprovals = RequestApprovals(
        approverCode = approverCode ?: "",
        approverFirstName = approverFirstName ?: "",
        approverId = approverId?:0,
        approverLastName = approverLastName ?: "",
        approverMiddleName = approverMiddleName ?: "",
        delegationDate = delegationDate?.toClearanceDateTime() ?: currentTime(),
        delegationEmployeeCode = delegationEmployeeCode ?: "",
        delegationEmployeeName = delegationEmployeeName ?: "",
        initiatorCode = initiatorCode ?: "",
        initiatorFirstName = initiatorFirstName ?: "",
        initiatorId = initiatorId?:0,
        initiatorLastName = initiatorLastName ?: "",
        initiatorMiddleName = initiatorMiddleName ?: "",
        isTaskDelegation = isTaskDelegation?:false
    )
}
