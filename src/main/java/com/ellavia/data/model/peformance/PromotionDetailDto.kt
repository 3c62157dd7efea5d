package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.PromotionDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter builds this class from its constructor, so each property must stay a
 * constructor parameter with a default. Every property is nullable and defaults to null, so a key
 * that is absent or sent as JSON null leaves the property null instead of failing the parse. The
 * declared Kotlin types still have to match the JSON: a string where an Int is declared, or an
 * object where a String is declared, makes Moshi throw a JsonDataException. maritalId, finalized
 * and suspended are read as strings, not numbers or booleans. The properties are var, so they can
 * be changed after parsing, and data class equality compares all of them.
 */
@JsonClass(generateAdapter = true)
data class PromotionDetailDto(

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

    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,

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

    @Json(name = "levelNumber")
    var levelNumber: Int? = null,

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

    @Json(name = "promotionRemarks")
    var promotionRemarks: String? = null,

    @Json(name = "region")
    var region: String? = null,

    @Json(name = "regionCode")
    var regionCode: String? = null,

    @Json(name = "reviewUserDesignationCode")
    var reviewUserDesignationCode: String? = null,

    @Json(name = "reviewUserEmployeeId")
    var reviewUserEmployeeId: Int? = null,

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
) : BaseDto<PromotionDetails> {
    // Builds the domain object field by field with no other logic: each String falls back to an
    // empty string through orEmpty and each Int falls back to 0 through the elvis operator. For
    // example, parsing {"employeeId":42,"firstName":null} gives employeeId 42, firstName "" and
    // gender 0. After mapping, a missing value cannot be told apart from an empty string or a real
    // zero. The arguments are passed by name, so their order here does not matter, but a new DTO
    // property is not carried over unless it is also added to this call.
    override fun toDomainModel(): PromotionDetails = PromotionDetails(
        businessUnit = businessUnit.orEmpty(),
        subBranchCode = subBranchCode.orEmpty(),
        departmentCode = departmentCode.orEmpty(),
        branch = branch.orEmpty(),
        reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
        signatureFilePath = signatureFilePath.orEmpty(),
        personalEmail = personalEmail.orEmpty(),
        imageVirtualPath = imageVirtualPath.orEmpty(),
        maritalId = maritalId.orEmpty(),
        companyCode = companyCode.orEmpty(),
        employeeName = employeeName.orEmpty(),
        promotionRemarks = promotionRemarks.orEmpty(),
        level = level.orEmpty(),
        thumbnailFileName = thumbnailFileName.orEmpty(),
        subDepartmentCode = subDepartmentCode.orEmpty(),
        suspended = suspended.orEmpty(),
        employeeStatusId = employeeStatusId ?: 0,
        branchCode = branchCode.orEmpty(),
        finalized = finalized.orEmpty(),
        firstName = firstName.orEmpty(),
        grade = grade.orEmpty(),
        salutation = salutation ?: 0,
        designation = designation.orEmpty(),
        gradeCode = gradeCode.orEmpty(),
        region = region.orEmpty(),
        firestoreDocumentId = firestoreDocumentId.orEmpty(),
        signatureText = signatureText.orEmpty(),
        lastName = lastName.orEmpty(),
        uploadedFileName = uploadedFileName.orEmpty(),
        salutationName = salutationName.orEmpty(),
        gender = gender ?: 0,
        employeeReviewId = employeeReviewId ?: 0,
        subDepartment = subDepartment.orEmpty(),
        employeeTypeId = employeeTypeId ?: 0,
        employeeStatus = employeeStatus.orEmpty(),
        reviewUserDesignationCode = reviewUserDesignationCode.orEmpty(),
        employeeCode = employeeCode.orEmpty(),
        levelCode = levelCode.orEmpty(),
        regionCode = regionCode.orEmpty(),
        levelNumber = levelNumber ?: 0,
        businessUnitCode = businessUnitCode.orEmpty(),
        company = company.orEmpty(),
        department = department.orEmpty(),
        subBranch = subBranch.orEmpty(),
        officialEmail = officialEmail.orEmpty(),
        employeePhoto = employeePhoto.orEmpty(),
        employeeId = employeeId ?: 0,
        signatureFileName = signatureFileName.orEmpty(),
        mobileNo = mobileNo.orEmpty(),
        employeeType = employeeType.orEmpty(),
        middleName = middleName.orEmpty(),
        designationCode = designationCode.orEmpty(),
        staffId = staffId.orEmpty()
    )
}
