package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class RequestDto(
    @Json(name = "requestApprovalFlowDetails")
    val requestApprovalFlowDetails: List<RequestFlowDetailDto>? = null,
    @Json(name = "inboxRequestId")
    val inboxRequestId: String? = null,

    @Json(name = "flowId")
    val flowId: Int? = null,
    @Json(name = "inboxRequestTypeId")
    val inboxRequestTypeId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "requestId")
    val requestId: Int? = null,
    @Json(name = "requestSubjectSectionOne")
    val requestSubjectSectionOne: String? = null,
    @Json(name = "requestSubjectSectionTwo")
    val requestSubjectSectionTwo: String? = null,
    @Json(name = "requestSubjectSectionThree")
    val requestSubjectSectionThree: String? = null,
    @Json(name = "createdDate")
    val createdDate: Date? = null,
    @Json(name = "actionId")
    val actionId: Int? = null,
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "createdBy")
    val createdBy: String? = null,

    @Json(name = "approverId")
    val approverId: Int? = null,
    @Json(name = "approverName")
    val approverName: String? = null,
    @Json(name = "approvedDate")
    val approvedDate: Date? = null,
    @Json(name = "approverCode")
    val approverCode: String? = null,
) : BaseDto<Request> {

    override fun toDomainModel(): Request {

        // The dates pass through toLocalTime and fall back to a fresh DateTime(), so mapping the
        // same DTO twice can give different timestamps.
        return Request(
            requestApprovalFlowDetails= requestApprovalFlowDetails?.map { it.toDomainModel() }
                ?: emptyList(),
            flowId= flowId?:0,
            inboxRequestTypeId= inboxRequestTypeId?: 0,
            employeeId= employeeId?: 0,
            requestId= requestId?: 0,
            requestSubjectSectionOne= requestSubjectSectionOne?: "",
            requestSubjectSectionTwo= requestSubjectSectionTwo?: "",
            createdDate= createdDate?.toLocalTime()?: DateTime(),
            actionId= actionId?: 0,
            actionName= actionName?: "",
            createdBy= createdBy?: "",
            approverId= approverId?: 0,
            approverName= approverName?: "",
            approvedDate= approvedDate?.toLocalTime()?: DateTime(),
            approverCode= approverCode?: ""
        )
    }

}
