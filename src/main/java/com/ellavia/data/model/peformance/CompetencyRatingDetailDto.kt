package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetencyRatingDetailDto(

	@Json(name = "competencyRating")
	var competencyRating: Double? = null,

	@Json(name = "competencyRatingId")
	var competencyRatingId: Int? = null,

	@Json(name = "employeeReviewId")
	var employeeReviewId: Int? = null,

	@Json(name = "finalCompetencyRating")
	var finalCompetencyRating: Double? = null,

	@Json(name = "levelNumber")
	var levelNumber: Int? = null,

	@Json(name = "remarks")
	var remarks: String? = null,

	@Json(name = "reviewCompetencyId")
	var reviewCompetencyId: Int? = null

) : BaseDetailDto(), BaseDto<CompetencyRatingDetailsItem> {

	/**
	 * Builds the domain item field by field, turning null strings into empty strings, null Ints
	 * into 0 and null Doubles into 0.0. For example, a response without finalCompetencyRating
	 * yields 0.0, which looks the same as a real zero rating. company and subDepartment are passed
	 * on with no default applied, and employeeInfo comes from the inherited employeeInfo() call.
	 */
	override fun toDomainModel() = CompetencyRatingDetailsItem(
        firstName = firstName.orEmpty(),
        department = department.orEmpty(),
        finalized = finalized.orEmpty(),
        levelCode = levelCode.orEmpty(),
        mobileNo = mobileNo.orEmpty(),
        regionCode = regionCode.orEmpty(),
        employeeName = employeeName.orEmpty(),
        employeeInfo = employeeInfo(),
        firestoreDocumentId = firestoreDocumentId.orEmpty(),
        branchCode = branchCode.orEmpty(),
        region = region.orEmpty(),
        competencyRatingId = competencyRatingId ?: 0,
        thumbnailFileName = thumbnailFileName.orEmpty(),
        designationCode = designationCode.orEmpty(),
        personalEmail = personalEmail.orEmpty(),
        finalCompetencyRating = finalCompetencyRating ?: 0.0,
        remarks = remarks.orEmpty(),
        businessUnit = businessUnit.orEmpty(),
        signatureFilePath = signatureFilePath.orEmpty(),
        employeeId = employeeId ?: 0,
        subDepartmentCode = subDepartmentCode.orEmpty(),
        grade = grade.orEmpty(),
        designation = designation.orEmpty(),
        employeeReviewId = employeeReviewId ?: 0,
        uploadedFileName = uploadedFileName.orEmpty(),
        signatureFileName = signatureFileName.orEmpty(),
        officialEmail = officialEmail.orEmpty(),
        levelNumber = levelNumber ?: 0,
        subBranch = subBranch.orEmpty(),
        suspended = suspended.orEmpty(),
        maritalId = maritalId.orEmpty(),
        staffId = staffId.orEmpty(),
        employeeType = employeeType.orEmpty(),
        competencyRating = competencyRating ?: 0.0,
        branch = branch.orEmpty(),
        company = company,
        gradeCode = gradeCode.orEmpty(),
        reviewCompetencyId = reviewCompetencyId ?: 0,
        subDepartment = subDepartment,
        imageVirtualPath = imageVirtualPath.orEmpty(),
        signatureText = signatureText.orEmpty(),
        salutationName = salutationName.orEmpty(),
        middleName = middleName.orEmpty(),
        businessUnitCode = businessUnitCode.orEmpty(),
        companyCode = companyCode.orEmpty(),
        gender = gender ?: 0,
        level = level.orEmpty(),
        subBranchCode = subBranchCode.orEmpty(),
        salutation = salutation ?: 0,
        employeePhoto = employeePhoto.orEmpty(),
        employeeTypeId = employeeTypeId ?: 0,
        employeeStatusId = employeeStatusId ?: 0,
        employeeStatus = employeeStatus.orEmpty(),
        employeeCode = employeeCode.orEmpty(),
        departmentCode = departmentCode.orEmpty(),
        lastName = lastName.orEmpty()
	)

    /**
     * Prints only the seven rating properties declared here, so inherited employee details such as
     * names, emails and phone numbers never show up when this object is logged.
     */
    override fun toString() = "CompetencyRatingDetailDto(competencyRating=$competencyRating, competencyRatingId=$competencyRatingId, employeeReviewId=$employeeReviewId, finalCompetencyRating=$finalCompetencyRating, levelNumber=$levelNumber, remarks=$remarks, reviewCompetencyId=$reviewCompetencyId)"
}
