/*
 * Holds one employee's profile as an immutable value: each organisational unit appears as a name
 * beside its code, dates are kept as Long values, and the login state as an Int.
 */
package com.ellavia.data.user.local.model

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so changing any
 * one field, for example with copy, yields a different value; only companyLogoPath accepts null,
 * so every other field must be supplied non-null.
 */
data class RoomUser(
    val branch: String,
    val branchCode: String,
    val businessUnit: String,
    val businessUnitCode: String,
    val company: String,
    val companyCode: String,
    val department: String,
    val departmentCode: String,
    val designation: String,
    val designationCode: String,
    val employeeCode: String,
    val employeeId: Int,
    val employeeName: String,
    val employeePhoto: String,
    val employeeStatus: String,
    val employeeStatusId: String,
    val employeeType: String,
    val employeeTypeId: Int,
    val finalized: String,
    val firestoreDocumentId: String,
    val firstName: String,
    val gender: Int,
    val grade: String,
    val gradeCode: String,
    val imageVirtualPath: String,
    val lastName: String,
    val level: String,
    val levelCode: String,
    val maritalId: String,
    val middleName: String,
    val mobileNo: String,
    val officialEmail: String,
    val personalEmail: String,
    val region: String,
    val regionCode: String,
    val salutation: String,
    val salutationName: String,
    val signatureFileName: String,
    val signatureFilePath: String,
    val signatureText: String,
    val staffId: String,
    val subBranch: String,
    val subBranchCode: String,
    val subDepartment: String,
    val subDepartmentCode: String,
    val suspended: String,
    val thumbnailFileName: String,
    val uploadedFileName: String,

    val organizationKeyOne: Int,
    val organizationKeyTwo: Int,

    val dateOfBirth: Long,
    val dateOfJoining: Long,
    val dateOfMarriage: Long,

    val isLoggedOn: Int,
    val companyLogoPath: String?,
    val isEmailBlocked: Boolean,
) {
    // Empty companion, giving the type a named companion object without adding members here.
    companion object
}
