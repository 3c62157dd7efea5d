package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.FeedbackByEmployeeDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackByEmployeeDetailsDto(
    @Json(name = "branch")
    var branch: String? = null,
    @Json(name = "branchCode")
    var branchCode: String? = null,
    @Json(name = "businessUnit")
    var businessUnit: String? = null,
    @Json(name = "businessUnitCode")
    var businessUnitCode: String? = null,
    @Json(name = "company")
    var company: String? = null,
    @Json(name = "companyCode")
    var companyCode: String? = null,
    @Json(name = "department")
    var department: String? = null,
    @Json(name = "departmentCode")
    var departmentCode: String? = null,
    @Json(name = "designation")
    var designation: String? = null,
    @Json(name = "designationCode")
    var designationCode: String? = null,
    @Json(name = "employeeCode")
    var employeeCode: String? = null,
    @Json(name = "employeeId")
    var employeeId: Int? = null,
    @Json(name = "employeeName")
    var employeeName: String? = null,
    @Json(name = "employeePhoto")
    var employeePhoto: String? = null,
    @Json(name = "employeeStatus")
    var employeeStatus: String? = null,
    @Json(name = "employeeStatusId")
    var employeeStatusId: Int? = null,
    @Json(name = "employeeType")
    var employeeType: String? = null,
    @Json(name = "employeeTypeId")
    var employeeTypeId: Int? = null,
    @Json(name = "finalized")
    var finalized: String? = null,
    @Json(name = "firestoreDocumentId")
    var firestoreDocumentId: String? = null,
    @Json(name = "firstName")
    var firstName: String? = null,
    @Json(name = "gender")
    var gender: Int? = null,
    @Json(name = "grade")
    var grade: String? = null,
    @Json(name = "gradeCode")
    var gradeCode: String? = null,
    @Json(name = "imageVirtualPath")
    var imageVirtualPath: String? = null,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "level")
    var level: String? = null,
    @Json(name = "levelCode")
    var levelCode: String? = null,
    @Json(name = "maritalId")
    var maritalId: String? = null,
    @Json(name = "middleName")
    var middleName: String? = null,
    @Json(name = "mobileNo")
    var mobileNo: String? = null,
    @Json(name = "officialEmail")
    var officialEmail: String? = null,
    @Json(name = "personalEmail")
    var personalEmail: String? = null,
    @Json(name = "region")
    var region: String? = null,
    @Json(name = "regionCode")
    var regionCode: String? = null,
    @Json(name = "salutation")
    var salutation: Int? = null,
    @Json(name = "salutationName")
    var salutationName: String? = null,
    @Json(name = "signatureFileName")
    var signatureFileName: String? = null,
    @Json(name = "signatureFilePath")
    var signatureFilePath: String? = null,
    @Json(name = "signatureText")
    var signatureText: String? = null,
    @Json(name = "staffId")
    var staffId: String? = null,
    @Json(name = "subBranch")
    var subBranch: String? = null,
    @Json(name = "subBranchCode")
    var subBranchCode: String? = null,
    @Json(name = "subDepartment")
    var subDepartment: String? = null,
    @Json(name = "subDepartmentCode")
    var subDepartmentCode: String? = null,
    @Json(name = "suspended")
    var suspended: String? = null,
    @Json(name = "thumbnailFileName")
    var thumbnailFileName: String? = null,
    @Json(name = "uploadedFileName")
    var uploadedFileName: String? = null
) : BaseDto<FeedbackByEmployeeDetails> {
    // Builds the domain object field by field, using named arguments. Because the arguments are
    // named, their order here does not have to match the property order above. Nullable Strings go
    // through orEmpty(), so a missing "branch" becomes "" in the domain object. Nullable Ints fall
    // back to 0 with the elvis operator, so a payload without "gender" gives gender = 0. Once
    // converted, a value of 0 or "" looks the same whether the server sent it or left the key out.
    // The result is a new object on each call, and this method changes none of the DTO's
    // properties.
    override fun toDomainModel(): FeedbackByEmployeeDetails {
        // Only subDepartment and company keep their nulls here, so a missing "company" reaches the
        // domain as null rather than "". Code that consumes those two fields must still handle
        // null. The flag-like keys "finalized" and "suspended" stay as Strings, so whatever text
        // the server sends passes through unchanged, and a missing one becomes "".
        return FeedbackByEmployeeDetails(
            lastName = lastName.orEmpty(),
            businessUnit = businessUnit.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            salutationName = salutationName.orEmpty(),
            gender = gender ?: 0,
            subBranchCode = subBranchCode.orEmpty(),
            departmentCode = departmentCode.orEmpty(),
            subDepartment = subDepartment,
            employeeTypeId = employeeTypeId ?: 0,
            branch = branch.orEmpty(),
            employeeStatus = employeeStatus.orEmpty(),
            employeeCode = employeeCode.orEmpty(),
            signatureFilePath = signatureFilePath.orEmpty(),
            personalEmail = personalEmail.orEmpty(),
            levelCode = levelCode.orEmpty(),
            regionCode = regionCode.orEmpty(),
            imageVirtualPath = imageVirtualPath.orEmpty(),
            maritalId = maritalId.orEmpty(),
            businessUnitCode = businessUnitCode.orEmpty(),
            company = company,
            department = department.orEmpty(),
            subBranch = subBranch.orEmpty(),
            officialEmail = officialEmail.orEmpty(),
            companyCode = companyCode.orEmpty(),
            employeeName = employeeName.orEmpty(),
            employeePhoto = employeePhoto.orEmpty(),
            level = level.orEmpty(),
            thumbnailFileName = thumbnailFileName.orEmpty(),
            subDepartmentCode = subDepartmentCode.orEmpty(),
            employeeId = employeeId ?: 0,
            signatureFileName = signatureFileName.orEmpty(),
            mobileNo = mobileNo.orEmpty(),
            suspended = suspended.orEmpty(),
            employeeStatusId = employeeStatusId ?: 0,
            branchCode = branchCode.orEmpty(),
            finalized = finalized.orEmpty(),
            firstName = firstName.orEmpty(),
            employeeType = employeeType.orEmpty(),
            grade = grade.orEmpty(),
            middleName = middleName.orEmpty(),
            designationCode = designationCode.orEmpty(),
            salutation = salutation ?: 0,
            designation = designation.orEmpty(),
            gradeCode = gradeCode.orEmpty(),
            region = region.orEmpty(),
            staffId = staffId.orEmpty(),
            firestoreDocumentId = firestoreDocumentId.orEmpty(),
            signatureText = signatureText.orEmpty()
        )
    }
}
