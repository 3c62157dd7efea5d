/*
 * Holds the JSON shape of one clearance task as Moshi decodes it and turns it into the non-null
 * `ClearanceTaskViewModel` the domain layer uses, swapping every missing value for a fixed
 * default.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ClearanceTaskViewModel
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ClearanceTaskViewModelDto(
	@Json(name = "approvedBy") val approvedBy: Int?,
	@Json(name = "approvedDate") val approvedDate: String?,
	@Json(name = "approverFirstName") val approverFirstName: String?,
	@Json(name = "approverLastName") val approverLastName: String?,
	@Json(name = "approverMiddleName") val approverMiddleName: String?,
	@Json(name = "attachmentFileName") val attachmentFileName: String?,
	@Json(name = "attachmentPath") val attachmentPath: String?,
	@Json(name = "checklistDueDay") val checklistDueDay: Int?,
	@Json(name = "clearanceRemarks") val clearanceRemarks: String?,
	@Json(name = "clearanceTaskId") val clearanceTaskId: Int?,
	@Json(name = "department") val department: String?,
	@Json(name = "mandatoryEmployeeSettlement") val mandatoryEmployeeSettlement: Boolean?,
	@Json(name = "recoveryAmount") val recoveryAmount: Double?,
	@Json(name = "taskName") val taskName: String?,
	@Json(name = "taskStatus") val taskStatus: Boolean?,
	@Json(name = "uploadedFileName") val uploadedFileName: String?,
	@Json(name = "uploadedFilePath") val uploadedFilePath: String?,
	@Json(name = "uploadedVirtualPath") val uploadedVirtualPath: String?,
	@Json(name = "videoPath") val videoPath: String?,
	@Json(name = "isTaskDepend") val isTaskDepend: Boolean?,
	@Json(name = "totalTaskDepend") val totalTaskDepend: Int?,
	@Json(name = "categoryStatusId") val categoryStatusId: Int?,
	@Json(name = "categoryStatus") val categoryStatus: String?,
	@Json(name = "categoryStatusList") val categoryStatusList: List<ClearanceCategoryStatusDto>?
) : BaseDto<ClearanceTaskViewModel> {
	// Maps each nullable field to a non-null value. Numbers become 0 (or 0.0), booleans become
	// false, strings become empty, and the list becomes empty. The defaults make absent and
	// explicit values indistinguishable: a `taskStatus` of null and one of false both give false.
	// `approvedDate` is different: when `toClearanceDateTime` yields null, `DateTime()` fills in
	// the current time at conversion.
	override fun toDomainModel(): ClearanceTaskViewModel {
		return ClearanceTaskViewModel(
			approvedBy = approvedBy ?: 0,
			approvedDate = approvedDate.toClearanceDateTime() ?: DateTime(),
			approverFirstName = approverFirstName.orEmpty(),
			approverLastName = approverLastName.orEmpty(),
			approverMiddleName = approverMiddleName.orEmpty(),
			attachmentFileName = attachmentFileName.orEmpty(),
			attachmentPath = attachmentPath.orEmpty(),
			checklistDueDay = checklistDueDay ?: 0,
			clearanceRemarks = clearanceRemarks.orEmpty(),
			clearanceTaskId = clearanceTaskId ?: 0,
			department = department.orEmpty(),
			recoveryAmount = recoveryAmount ?: .0,
			taskName = taskName.orEmpty(),
			taskStatus = taskStatus ?: false,
			uploadedFileName = uploadedFileName.orEmpty(),
			uploadedFilePath = uploadedFilePath.orEmpty(),
			uploadedVirtualPath = uploadedVirtualPath.orEmpty(),
            videoPath = videoPath.orEmpty(),
			mandatoryEmployeeSettlement = mandatoryEmployeeSettlement ?: false,
            isTaskDepend = isTaskDepend ?: false,
            totalTaskDepend = totalTaskDepend ?: 0,
            categoryStatusId = categoryStatusId ?: 0,
			categoryStatus = categoryStatus.orEmpty(),
			categoryStatusList = categoryStatusList?.map { it.toDomainModel() }.orEmpty()
		)
	}
}
