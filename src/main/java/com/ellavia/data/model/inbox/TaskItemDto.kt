package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

/**
 * Moshi generates the adapter for this class. Every property defaults to null, so a key missing
 * from the JSON just leaves that property null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class TaskItemDto(

	@Json(name = "createDate")
	val createDate: Date? = null,

	@Json(name = "dueDate")
	val dueDate: String? = null,

	@Json(name = "inboxSubjectSecOne")
	val inboxSubjectSecOne: String? = null,

	@Json(name = "inboxSubjectSecThree")
	val inboxSubjectSecThree: String? = null,

	@Json(name = "inboxSubjectSecTwo")
	val inboxSubjectSecTwo: String? = null,

	@Json(name = "inboxTaskId")
	val inboxTaskId: String? = null,

	@Json(name = "inboxTypeId")
	val inboxTypeId: Int? = null,

	@Json(name = "inboxTypeName")
	val inboxTypeName: String? = null,

	@Json(name = "isMissedTat")
	val isMissedTat: Boolean? = null,

	@Json(name = "moduleId")
	val moduleId: Int? = null,

	@Json(name = "navigationCode")
	val navigationCode: String? = null,

	@Json(name = "requestId")
	val requestId: Int? = null,

	@Json(name = "requesteeId")
	val requesteeId: Int? = null,

	@Json(name = "requestStatus")
	val requestStatus: String? = null,

	@Json(name = "transactionId")
	val transactionId: String? = null
) : BaseDto<TaskItem>, BaseDetailDto() {
	/**
	 * Lists only the fifteen constructor properties. The inherited BaseDetailDto fields never
	 * appear in the output.
	 */
	override fun toString(): String {
		return "TaskItemDto(createDate=$createDate," +
				" dueDate=$dueDate," +
				" inboxSubjectSecOne=$inboxSubjectSecOne," +
				" inboxSubjectSecThree=$inboxSubjectSecThree," +
				" inboxSubjectSecTwo=$inboxSubjectSecTwo," +
				" inboxTaskId=$inboxTaskId," +
				" inboxTypeId=$inboxTypeId," +
				" inboxTypeName=$inboxTypeName," +
				" isMissedTat=$isMissedTat," +
				" moduleId=$moduleId," +
				" navigationCode=$navigationCode," +
				" requestId=$requestId," +
				" requesteeId=$requesteeId," +
				" requestStatus=$requestStatus," +
				" transactionId=$transactionId)"
	}

	/**
	 * Strings fall back to "", numbers to 0 and isMissedTat to false. A missing createDate or
	 * dueDate becomes DateTime(), the moment of conversion, so a task with no due date looks due
	 * right now.
	 */
	override fun toDomainModel(): TaskItem {
		// All but the last two arguments are positional, so their order must match TaskItem's
		// constructor. Swapping two String arguments would still compile but would silently
		// exchange their values.
		return TaskItem(
			branch.orEmpty(),
			branchCode.orEmpty(),
			businessUnit.orEmpty(),
			businessUnitCode.orEmpty(),
			company.orEmpty(),
			companyCode.orEmpty(),
			createDate?.toLocalTime() ?: DateTime(),
			department.orEmpty(),
			departmentCode.orEmpty(),
			designation.orEmpty(),
			designationCode.orEmpty(),
			dueDate?.toClearanceDateTime() ?: DateTime(),
			employeeCode.orEmpty(),
			employeeId ?: 0,
			employeeName.orEmpty(),
			employeePhoto.orEmpty(),
			employeeStatus.orEmpty(),
			employeeStatusId ?: 0,
			employeeType.orEmpty(),
			employeeTypeId ?: 0,
			finalized.orEmpty(),
			firestoreDocumentId.orEmpty(),
			firstName.orEmpty(),
			gender ?: 0,
			grade.orEmpty(),
			gradeCode.orEmpty(),
			imageVirtualPath.orEmpty(),
			inboxSubjectSecOne.orEmpty(),
			inboxSubjectSecThree.orEmpty(),
			inboxSubjectSecTwo.orEmpty(),
			inboxTaskId.orEmpty(),
			inboxTypeId ?: 0,
			inboxTypeName.orEmpty(),
			isMissedTat ?: false,
			lastName.orEmpty(),
			level.orEmpty(),
			levelCode.orEmpty(),
			maritalId.orEmpty(),
			middleName.orEmpty(),
			mobileNo.orEmpty(),
			moduleId ?: 0,
			navigationCode.orEmpty(),
			officialEmail.orEmpty(),
			personalEmail.orEmpty(),
			region.orEmpty(),
			regionCode.orEmpty(),
			requestId ?: 0,
			requestStatus.orEmpty(),
			salutation ?: 0,
			salutationName.orEmpty(),
			signatureFileName.orEmpty(),
			signatureFilePath.orEmpty(),
			signatureText.orEmpty(),
			staffId.orEmpty(),
			subBranch.orEmpty(),
			subBranchCode.orEmpty(),
			subDepartment.orEmpty(),
			subDepartmentCode.orEmpty(),
			suspended.orEmpty(),
			thumbnailFileName.orEmpty(),
			transactionId.orEmpty(),
			uploadedFileName.orEmpty(),
			reportingManagerEmployeeId = reportingManagerEmployeeId ?: 0,
			requesteeId = requesteeId ?: 0
		)
	}
}
