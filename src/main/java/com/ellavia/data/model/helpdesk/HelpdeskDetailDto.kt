package com.ellavia.data.model.helpdesk

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class HelpdeskDetailDto(

	@Json(name = "actionId")
	val actionId: Int?,

	@Json(name = "actionName")
	val actionName: String?,

	@Json(name = "actualCloseDate")
	val actualCloseDate: String?,

	@Json(name = "attachedFileDbName")
	val attachedFileDbName: String?,

	@Json(name = "attachedFileName")
	val attachedFileName: String?,

	@Json(name = "categoryId")
	val categoryId: Int?,

	@Json(name = "categoryName")
	val categoryName: String?,

	@Json(name = "closedBy")
	val closedBy: Int?,

	@Json(name = "createdBy")
	val createdBy: Int?,

	@Json(name = "createdDate")
	val createdDate: String?,

	@Json(name = "currentTaskOwner")
	val currentTaskOwner: String?,

	@Json(name = "currentTaskOwnerList")
	val currentTaskOwnerList: List<EmployeeDto>? = null,

	@Json(name = "dueDate")
	val dueDate: String?,

	@Json(name = "employeeDetails")
	val employeeDetails: EmployeeDetailsDto? = null,

	@Json(name = "expectedCloseDate")
	val expectedCloseDate: String?,

	@Json(name = "isRcaRequired")
	val isRcaRequired: Boolean?,

	@Json(name = "isReopen")
	val isReopen: Boolean?,

	@Json(name = "priorityId")
	val priorityId: Int?,

	@Json(name = "priorityName")
	val priorityName: String?,

	@Json(name = "referencedRequestId")
	val referencedRequestId: Int?,

	@Json(name = "remarks")
	val remarks: String?,

	@Json(name = "reopenDate")
	val reopenDate: String?,

	@Json(name = "requestDate")
	val requestDate: String?,

	@Json(name = "requestId")
	val requestId: Int?,

	@Json(name = "routCourse")
	val routCourse: String?,

	@Json(name = "subcategoryId")
	val subcategoryId: Int?,

	@Json(name = "subcategoryName")
	val subcategoryName: String?,

	@Json(name = "ticketCode")
	val ticketCode: String?

) : BaseDto<HelpdeskDetail> {
	// A present currentTaskOwnerList keeps its order, converting each EmployeeDto one by one. A
	// null list gives an empty list. Because the flags and dates fall back separately, a request
	// with isReopen null maps to false yet still gets a reopenDate of now. Callers should test
	// isReopen rather than reopenDate, and must null-check expectedCloseDate. Likewise requestId
	// null maps to 0, so 0 stands for an absent id.
	override fun toDomainModel(): HelpdeskDetail {
		// Missing values get fallbacks: numbers become 0, text becomes empty, flags become false,
		// lists become empty and absent employee details an empty EmployeeInfo. Most missing dates
		// become the current time at mapping, so an absent close, due or reopen date reads as now.
		// Only expectedCloseDate stays null.
		return HelpdeskDetail(
			actionId = actionId ?: 0,
			actionName = actionName.orEmpty(),
			actualCloseDate = actualCloseDate?.toClearanceDateTime() ?: DateTime(),
			attachedFileDbName = attachedFileDbName.orEmpty(),
			attachedFileName = attachedFileName.orEmpty(),
			categoryId = categoryId ?: 0,
			categoryName = categoryName.orEmpty(),
			closedBy = closedBy ?: 0,
			createdBy = createdBy ?: 0,
			createdDate = createdDate?.toClearanceDateTime() ?: DateTime(),
			currentTaskOwner = currentTaskOwner.orEmpty(),
			currentTaskOwnerList = currentTaskOwnerList?.map { it.toDomainModel() }.orEmpty(),
			dueDate = dueDate?.toClearanceDateTime() ?: DateTime(),
			employeeInfo = employeeDetails?.employeeInfo() ?: EmployeeInfo(),
			expectedCloseDate = expectedCloseDate?.toClearanceDateTime(),
			isRcaRequired = isRcaRequired ?: false,
			isReopen = isReopen ?: false,
			priorityId = priorityId ?: 0,
			priorityName = priorityName.orEmpty(),
			referencedRequestId = referencedRequestId ?: 0,
			remarks = remarks.orEmpty(),
			reopenDate = reopenDate?.toClearanceDateTime() ?: DateTime(),
			requestDate = requestDate?.toClearanceDateTime() ?: DateTime(),
			requestId = requestId ?: 0,
			routCourse = routCourse.orEmpty(),
			subcategoryId = subcategoryId ?: 0,
			subcategoryName = subcategoryName.orEmpty(),
			ticketCode = ticketCode.orEmpty(),
		)
	}

}
