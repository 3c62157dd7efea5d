/*
 * Holds one employee's profile as an immutable record of names, organizational codes and labels,
 * contact details, file paths and status values, plus a display string derived once on first
 * access. Only subDepartment and company are nullable and default to null; every other field must
 * be passed.
 */
package com.ellavia.domain.model.performance

/**
 * Generated equals, hashCode, copy and toString use only the constructor properties, so
 * employeeNameWithCode is left out of them.
 */
data class FeedbackByEmployeeDetails(
    val lastName: String,
    val businessUnit: String,
    val uploadedFileName: String,
    val salutationName: String,
    val gender: Int,
    val subBranchCode: String,
    val departmentCode: String,
    val subDepartment: String? = null,
    val employeeTypeId: Int,
    val branch: String,
    val employeeStatus: String,
    val employeeCode: String,
    val signatureFilePath: String,
    val personalEmail: String,
    val levelCode: String,
    val regionCode: String,
    val imageVirtualPath: String,
    val maritalId: String,
    val businessUnitCode: String,
    val company: String? = null,
    val department: String,
    val subBranch: String,
    val officialEmail: String,
    val companyCode: String,
    val employeeName: String,
    val employeePhoto: String,
    val level: String,
    val thumbnailFileName: String,
    val subDepartmentCode: String,
    val employeeId: Int,
    val signatureFileName: String,
    val mobileNo: String,
    val suspended: String,
    val employeeStatusId: Int,
    val branchCode: String,
    val finalized: String,
    val firstName: String,
    val employeeType: String,
    val grade: String,
    val middleName: String,
    val designationCode: String,
    val salutation: Int,
    val designation: String,
    val gradeCode: String,
    val region: String,
    val staffId: String,
    val firestoreDocumentId: String,
    val signatureText: String
){
    /**
     * Built once on first read with synchronized lazy and then cached; employeeName "Name" and
     * employeeCode "E102" give "Name(E102)", with no space before the parenthesis.
     */
    val employeeNameWithCode: String by lazy {
        "$employeeName($employeeCode)"
    }

}
