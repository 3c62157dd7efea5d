/*
 * Holds the employee profile fields shared by inbox detail responses as mutable nullable
 * properties. Each property is bound to its JSON key through a Moshi @Json name, so subclasses
 * inherit the same mapping. Parsing fills whatever keys arrive and leaves the rest null.
 * employeeInfo() then reads a subset of these properties and builds a non-null EmployeeInfo,
 * turning each missing string into an empty string and each missing number into 0, so users of the
 * domain model never handle nulls.
 */
package com.ellavia.data.model.inbox

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.squareup.moshi.Json

/**
 * Declares no abstract members and is abstract only so concrete detail DTOs extend it and gain
 * these properties. The empty constructor leaves every property null until it is assigned.
 */
abstract class BaseDetailDto() {
    @Json(name = "branch")
    var branch: String? = null

    @Json(name = "branchCode")
    var branchCode: String? = null

    @Json(name = "businessUnit")
    var businessUnit: String? = null

    @Json(name = "businessUnitCode")
    var businessUnitCode: String? = null

    @Json(name = "company")
    var company: String? = null

    @Json(name = "companyCode")
    var companyCode: String? = null

    @Json(name = "department")
    var department: String? = null

    @Json(name = "departmentCode")
    var departmentCode: String? = null

    @Json(name = "designation")
    var designation: String? = null

    @Json(name = "designationCode")
    var designationCode: String? = null

    @Json(name = "employeeCode")
    var employeeCode: String? = null

    /**
     * A null here reaches EmployeeInfo as 0, so code downstream cannot tell an absent id from an
     * id of 0.
     */
    @Json(name = "employeeId")
    var employeeId: Int? = null

    @Json(name = "employeeName")
    var employeeName: String? = null

    @Json(name = "employeePhoto")
    var employeePhoto: String? = null

    @Json(name = "employeeStatus")
    var employeeStatus: String? = null

    @Json(name = "employeeStatusId")
    var employeeStatusId: Int? = null

    @Json(name = "employeeType")
    var employeeType: String? = null

    @Json(name = "employeeTypeId")
    var employeeTypeId: Int? = null

    @Json(name = "finalized")
    var finalized: String? = null

    @Json(name = "firestoreDocumentId")
    var firestoreDocumentId: String? = null

    @Json(name = "firstName")
    var firstName: String? = null

    @Json(name = "gender")
    var gender: Int? = null

    @Json(name = "grade")
    var grade: String? = null

    @Json(name = "gradeCode")
    var gradeCode: String? = null

    /**
     * employeeInfo() takes the employee image from this path, not from employeePhoto or
     * thumbnailFileName.
     */
    @Json(name = "imageVirtualPath")
    var imageVirtualPath: String? = null

    @Json(name = "lastName")
    var lastName: String? = null

    @Json(name = "level")
    var level: String? = null

    @Json(name = "levelCode")
    var levelCode: String? = null

    @Json(name = "maritalId")
    var maritalId: String? = null

    @Json(name = "middleName")
    var middleName: String? = null

    @Json(name = "mobileNo")
    var mobileNo: String? = null

    @Json(name = "officialEmail")
    var officialEmail: String? = null

    @Json(name = "personalEmail")
    var personalEmail: String? = null

    /**
     * This is the preferred source for EmployeeInfo.region; regionName is read only when this
     * value is null or empty.
     */
    @Json(name = "region")
    var region: String? = null

    @Json(name = "regionCode")
    var regionCode: String? = null

    @Json(name = "regionName")
    var regionName: String? = null

    @Json(name = "reportingManagerEmployeeId")
    var reportingManagerEmployeeId: Int? = null
        /**
         * Only code inside this module can assign this after construction; other code can read it
         * but not write it.
         */
        internal set

    @Json(name = "salutation")
    var salutation: Int? = null

    @Json(name = "salutationName")
    var salutationName: String? = null

    @Json(name = "signatureFileName")
    var signatureFileName: String? = null

    @Json(name = "signatureFilePath")
    var signatureFilePath: String? = null

    @Json(name = "signatureText")
    var signatureText: String? = null

    @Json(name = "staffId")
    var staffId: String? = null

    @Json(name = "subBranch")
    var subBranch: String? = null

    @Json(name = "subBranchCode")
    var subBranchCode: String? = null

    @Json(name = "subDepartment")
    var subDepartment: String? = null

    @Json(name = "subDepartmentCode")
    var subDepartmentCode: String? = null

    @Json(name = "suspended")
    var suspended: String? = null

    @Json(name = "thumbnailFileName")
    var thumbnailFileName: String? = null

    @Json(name = "uploadedFileName")
    var uploadedFileName: String? = null

    /**
     * Builds the result with per-field defaults. For example, employeeId = null, region = "" and
     * regionName = "West" give employeeId 0 and region "West", while region = "North" keeps
     * "North" and ignores regionName. Properties not passed here, such as the code fields and the
     * emails, do not reach the domain model.
     */
    fun employeeInfo(): EmployeeInfo {
        return EmployeeInfo(
            employeeId = employeeId ?: 0,
            employeeName = employeeName.orEmpty(),
            employeeCode = employeeCode.orEmpty(),
            companyName = company.orEmpty(),
            designation = designation.orEmpty(),
            // Falls back to regionName when region is missing or empty
            region = region.orEmpty().ifEmpty { regionName.orEmpty() },
            employeeImage = imageVirtualPath.orEmpty(),
            employeeDepartment = department.orEmpty(),
            employeeSubDepartment = subDepartment.orEmpty(),
            employeeStatusId = employeeStatusId ?: 0,
            reportingManagerEmployeeId = reportingManagerEmployeeId ?: 0,
            businessUnit = businessUnit.orEmpty(),
            grade = grade.orEmpty(),
            level = level.orEmpty(),
            branch = branch.orEmpty(),
            subBranch = subBranch.orEmpty(),
            signatureText = signatureText.orEmpty(),
            signatureFileName = signatureFileName.orEmpty(),
            signatureFilePath = signatureFilePath.orEmpty()
        )
    }
}
