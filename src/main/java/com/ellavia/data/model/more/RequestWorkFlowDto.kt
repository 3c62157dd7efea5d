package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RequestWorkFlowDto(
    @Json(name = "requestId") val requestId: Int? = null,
    @Json(name = "flowId") val flowId: Int? = null,
    @Json(name = "levelNo") val levelNo: Int? = null,
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "approverId") val approverId: Int? = null,
    @Json(name = "actionedById") val actionedById: Int? = null,
    @Json(name = "requestedDate") val requestedDate: Date? = null,
    @Json(name = "approvedDate") val approvedDate: Date? = null,
    @Json(name = "turnaroundStatus") val turnaroundStatus: Int? = null,
    @Json(name = "turnaroundValue") val turnaroundValue: Int? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "actionId") val actionId: Int? = null,
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "isFormVisible") val isFormVisible: Boolean? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "middleName") val middleName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "employeeCode") val employeeCode: String? = null,
    @Json(name = "requestedByPhoto") val requestedByPhoto: String? = null,
    @Json(name = "approverFirstName") val approverFirstName: String? = null,
    @Json(name = "approverMiddleName") val approverMiddleName: String? = null,
    @Json(name = "approverLastName") val approverLastName: String? = null,
    @Json(name = "approverEmployeeCode") val approverEmployeeCode: String? = null,
    @Json(name = "approverPhoto") val approverPhoto: String? = null,
    @Json(name = "actionedByFirstName") val actionedByFirstName: String? = null,
    @Json(name = "actionedByMiddleName") val actionedByMiddleName: String? = null,
    @Json(name = "actionedByLastName") val actionedByLastName: String? = null,
    @Json(name = "actionedByEmployeeCode") val actionedByEmployeeCode: String? = null,
    @Json(name = "actionedByPhoto") val actionedByPhoto: String? = null,
    @Json(name = "isTaskDelegation") val isTaskDelegation: Boolean? = null,
    @Json(name = "delegationFirstName") val delegationFirstName: String? = null,
    @Json(name = "delegationEmployeeCode") val delegationEmployeeCode: String? = null,
    @Json(name = "delegationDate") val delegationDate: String? = null,
) : BaseDto<RequestWorkFlow> {
    // Maps each field with a fixed fallback. Missing ids and numbers become 0, flags become false,
    // text becomes an empty string, and missing dates become DateTime(), which is the current
    // moment. For example, a payload without approvedDate yields an approvedDate equal to the time
    // of conversion, so that value alone does not show whether an approval happened.
    // delegationDate is passed to toClearanceDateTime even when it is null, and whenever that call
    // returns null the same current-time fallback applies.
    override fun toDomainModel() =
        RequestWorkFlow(
            requestId = requestId ?: 0,
            flowId = flowId ?: 0,
            levelNo = levelNo ?: 0,
            employeeId = employeeId ?: 0,
            approverId = approverId ?: 0,
            actionedById = actionedById ?: 0,
            requestedDate = requestedDate?.toDateTime() ?: DateTime(),
            approvedDate = approvedDate?.toDateTime() ?: DateTime(),
            remarks = remarks.orEmpty(),
            actionName = actionName.orEmpty(),
            isFormVisible = isFormVisible ?: false,
            firstName = firstName.orEmpty(),
            middleName = middleName.orEmpty(),
            lastName = lastName.orEmpty(),
            employeeCode = employeeCode.orEmpty(),
            requestedByPhoto = requestedByPhoto.orEmpty(),
            approverFirstName = approverFirstName.orEmpty(),
            approverMiddleName = approverMiddleName.orEmpty(),
            approverLastName = approverLastName.orEmpty(),
            approverEmployeeCode = approverEmployeeCode.orEmpty(),
            approverPhoto = approverPhoto.orEmpty(),
            actionedByFirstName = actionedByFirstName.orEmpty(),
            actionedByMiddleName = actionedByMiddleName.orEmpty(),
            actionedByLastName = actionedByLastName.orEmpty(),
            actionedByEmployeeCode = actionedByEmployeeCode.orEmpty(),
            actionedByPhoto = actionedByPhoto.orEmpty(),
            turnaroundValue = turnaroundValue ?: 0,
            actionId = actionId ?: 0,
            isTaskDelegation = isTaskDelegation ?: false,
            delegationFirstName = delegationFirstName.orEmpty(),
            delegationEmployeeCode = delegationEmployeeCode.orEmpty(),
            delegationDate = delegationDate.toClearanceDateTime() ?: DateTime()
        )
}
