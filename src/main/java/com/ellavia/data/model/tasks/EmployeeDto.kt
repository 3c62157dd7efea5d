package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDto(
    @Json(name = "branch")
    val branch: String? = null,
    @Json(name = "branchCode")
    val branchCode: String? = null,
    @Json(name = "businessUnit")
    val businessUnit: String? = null,
    @Json(name = "businessUnitCode")
    val businessUnitCode: String? = null,
    @Json(name = "company")
    val company: String? = null,
    @Json(name = "companyCode")
    val companyCode: String? = null,
    @Json(name = "department")
    val department: String? = null,
    @Json(name = "departmentCode")
    val departmentCode: String? = null,
    @Json(name = "designation")
    val designation: String? = null,
    @Json(name = "designationCode")
    val designationCode: String? = null,
    @Json(name = "employeeCode")
    val employeeCode: String? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "employeeName")
    val employeeName: String? = null,
    @Json(name = "employeePhoto")
    val employeePhoto: String? = null,
    @Json(name = "employeeStatus")
    val employeeStatus: String? = null,
    @Json(name = "employeeStatusId")
    val employeeStatusId: String? = null,
    @Json(name = "employeeType")
    val employeeType: String? = null,
    @Json(name = "employeeTypeId")
    val employeeTypeId: Int? = null,
    @Json(name = "finalized")
    val finalized: String? = null,
    @Json(name = "firestoreDocumentId")
    val firestoreDocumentId: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "companyLogoPath")
    val companyLogoPath: String? = null,
    @Json(name = "gender")
    val gender: Int? = null,
    @Json(name = "grade")
    val grade: String? = null,
    @Json(name = "gradeCode")
    val gradeCode: String? = null,
    @Json(name = "imageVirtualPath")
    val imageVirtualPath: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "level")
    val level: String? = null,
    @Json(name = "levelCode")
    val levelCode: String? = null,
    @Json(name = "maritalId")
    val maritalId: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "mobileNo")
    val mobileNo: String? = null,
    @Json(name = "officialEmail")
    val officialEmail: String? = null,
    @Json(name = "personalEmail")
    val personalEmail: String? = null,
    @Json(name = "region")
    val region: String? = null,
    @Json(name = "regionCode")
    val regionCode: String? = null,
    @Json(name = "regionName")
    val regionName: String? = null,
    @Json(name = "salutation")
    val salutation: String? = null,
    @Json(name = "salutationName")
    val salutationName: String? = null,
    @Json(name = "signatureFileName")
    val signatureFileName: String? = null,
    @Json(name = "signatureFilePath")
    val signatureFilePath: String? = null,
    @Json(name = "signatureText")
    val signatureText: String? = null,
    @Json(name = "staffId")
    val staffId: String? = null,
    @Json(name = "subBranch")
    val subBranch: String? = null,
    @Json(name = "subBranchCode")
    val subBranchCode: String? = null,
    @Json(name = "subDepartment")
    val subDepartment: String? = null,
    @Json(name = "subDepartmentCode")
    val subDepartmentCode: String? = null,
    @Json(name = "suspended")
    val suspended: String? = null,
    @Json(name = "thumbnailFileName")
    val thumbnailFileName: String? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "identifier")
    val identifier: Map<String, Int>? = null,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "dateOfJoining")
    val dateOfJoining: String? = null,
    @Json(name = "dateOfMarriage")
    val dateOfMarriage: String? = null,
    @Json(name = "isLoggedOn")
    val isLoggedOn: Int? = null,
    @Json(name = "reportingManagerEmployeeId")
    val reportingManagerEmployeeId: Int? = null,
    @Json(name = "reportingManagerId")
    val reportingManagerId: Int? = null,
    @Json(name = "functionalManagerId")
    val functionalManagerId: Int? = null,
    @Json(name = "reportingManager")
    val reportingManager: String? = null,
    @Json(name = "reportingManagerCode")
    val reportingManagerCode: String? = null,
    @Json(name = "functionalManager")
    val functionalManager: String? = null,
    @Json(name = "functionalManagerCode")
    val functionalManagerCode: String? = null,
    @Json(name = "isEmailBlocked")
    val isEmailBlocked: Boolean? = null
) : BaseDto<Employee> {
    // Builds the Employee from these fields with one null fallback per field: strings become "",
    // Int fields become 0, dates become 0L and isEmailBlocked becomes false. Because of this, a
    // caller of Employee cannot tell a missing value from a real empty string or zero. For
    // example, an employeeId of null and an employeeId of 0 both arrive as 0. The three date
    // fields pass through toClearanceDateTime, and its millis value is used. The result is 0L when
    // the string is null or when that call gives null. As an example, a payload without
    // dateOfMarriage yields dateOfMarriage = 0L.
    override fun toDomainModel(): Employee {
        // Arguments are passed by name, so their order here, such as companyLogoPath and
        // regionName appearing late, does not have to match the declaration order in either class.
        // From the identifier map, only the keys "organizationKeyOne" and "organizationKeyTwo" are
        // read, and any other keys are ignored. For example, an identifier of
        // {"organizationKeyOne": 12} gives organizationKeyOne = 12 and organizationKeyTwo = 0. A
        // missing identifier gives 0 for both keys. Some JSON fields, such as employeeStatusId and
        // maritalId, are plain strings and are copied across as strings without any conversion.
        return Employee(
            branch = branch ?: "",
            branchCode = branchCode ?: "",
            businessUnit = businessUnit ?: "",
            businessUnitCode = businessUnitCode ?: "",
            company = company ?: "",
            companyCode = companyCode ?: "",
            department = department ?: "",
            departmentCode = departmentCode ?: "",
            designation = designation ?: "",
            designationCode = designationCode ?: "",
            employeeCode = employeeCode ?: "",
            employeeId = employeeId ?: 0,
            employeeName = employeeName ?: "",
            employeePhoto = employeePhoto ?: "",
            employeeStatus = employeeStatus ?: "",
            employeeStatusId = employeeStatusId ?: "",
            employeeType = employeeType ?: "",
            employeeTypeId = employeeTypeId ?: 0,
            finalized = finalized ?: "",
            firestoreDocumentId = firestoreDocumentId ?: "",
            firstName = firstName ?: "",
            gender = gender ?: 0,
            grade = grade ?: "",
            gradeCode = gradeCode ?: "",
            imageVirtualPath = imageVirtualPath ?: "",
            lastName = lastName ?: "",
            level = level ?: "",
            levelCode = levelCode ?: "",
            maritalId = maritalId ?: "",
            middleName = middleName ?: "",
            mobileNo = mobileNo ?: "",
            officialEmail = officialEmail ?: "",
            personalEmail = personalEmail ?: "",
            region = region ?: "",
            regionCode = regionCode ?: "",
            salutation = salutation ?: "",
            salutationName = salutationName ?: "",
            signatureFileName = signatureFileName ?: "",
            signatureFilePath = signatureFilePath ?: "",
            signatureText = signatureText ?: "",
            staffId = staffId ?: "",
            subBranch = subBranch ?: "",
            subBranchCode = subBranchCode ?: "",
            subDepartment = subDepartment ?: "",
            subDepartmentCode = subDepartmentCode ?: "",
            suspended = suspended ?: "",
            thumbnailFileName = thumbnailFileName ?: "",
            uploadedFileName = uploadedFileName ?: "",
            organizationKeyOne = identifier?.get("organizationKeyOne") ?: 0,
            organizationKeyTwo = identifier?.get("organizationKeyTwo") ?: 0,
            dateOfBirth = dateOfBirth?.toClearanceDateTime()?.millis ?: 0L,
            dateOfJoining = dateOfJoining?.toClearanceDateTime()?.millis ?: 0L,
            dateOfMarriage = dateOfMarriage?.toClearanceDateTime()?.millis ?: 0L,
            isLoggedOn = isLoggedOn ?: 0,
            reportingManagerEmployeeId = reportingManagerEmployeeId ?: 0,
            companyLogoPath = companyLogoPath ?: "",
            regionName = regionName ?: "",
            reportingManagerId = reportingManagerId ?: 0,
            functionalManagerId = functionalManagerId ?: 0,
            reportingManager = reportingManager ?: "",
            reportingManagerCode = reportingManagerCode ?: "",
            functionalManager = functionalManager ?: "",
            functionalManagerCode = functionalManagerCode ?: "",
            isEmailBlocked = isEmailBlocked ?: false
        )
    }
}
