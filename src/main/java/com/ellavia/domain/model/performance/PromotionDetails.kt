package com.ellavia.domain.model.performance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reviewer's promotion recommendation for an employee.
 */
@Parcelize
data class PromotionDetails(
    val businessUnit: String,
    val subBranchCode: String,
    val departmentCode: String,
    val branch: String,
    val reviewUserEmployeeId: Int,
    val signatureFilePath: String,
    val personalEmail: String,
    val imageVirtualPath: String,
    val maritalId: String,
    val companyCode: String,
    val employeeName: String,
    val promotionRemarks: String,
    val level: String,
    val thumbnailFileName: String,
    val subDepartmentCode: String,
    val suspended: String,
    val employeeStatusId: Int,
    val branchCode: String,
    val finalized: String,
    val firstName: String,
    val grade: String,
    val salutation: Int,
    val designation: String,
    val gradeCode: String,
    val region: String,
    val firestoreDocumentId: String,
    val signatureText: String,
    val lastName: String,
    val uploadedFileName: String,
    val salutationName: String,
    val gender: Int,
    val employeeReviewId: Int,
    val subDepartment: String,
    val employeeTypeId: Int,
    val employeeStatus: String,
    val reviewUserDesignationCode: String,
    val employeeCode: String,
    val levelCode: String,
    val regionCode: String,
    val levelNumber: Int,
    val businessUnitCode: String,
    val company: String,
    val department: String,
    val subBranch: String,
    val officialEmail: String,
    val employeePhoto: String,
    val employeeId: Int,
    val signatureFileName: String,
    val mobileNo: String,
    val employeeType: String,
    val middleName: String,
    val designationCode: String,
    val staffId: String
) : Parcelable
