package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo
import java.text.DecimalFormat

/**
 * Holds one employee's KPI rating row with the employee's profile fields. Being a data class,
 * equals, hashCode, toString and copy use only the constructor properties, so the three derived
 * strings below never affect equality. A copy recomputes them from its own values.
 */
data class ReviewKraKpiRatingDetailsItem(
    val employeeInfo: EmployeeInfo,
    val businessUnit: String,
    val subBranchCode: String,
    val departmentCode: String,
    val branch: String,
    val reviewUserEmployeeId: Int,
    val signatureFilePath: String,
    val personalEmail: String,
    val reviewKpiId: Int,
    val imageVirtualPath: String,
    val maritalId: String,
    val companyCode: String,
    val employeeName: String,
    val level: String,
    val kpiTargetAchievement: Double,
    val thumbnailFileName: String,
    val subDepartmentCode: String,
    val uomId: Int,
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
    val kpiUploadedFileName: String,
    val kpiUploadedFilePath: String,
    val kpiUploadedFileVirtualPath: String,
    val salutationName: String,
    val gender: Int,
    val employeeReviewId: Int,
    val subDepartment: String? = null,
    val isImportAchievement: Boolean,
    val employeeTypeId: Int,
    val employeeStatus: String,
    val kpiRatingId: Int,
    val employeeCode: String,
    val levelCode: String,
    val regionCode: String,
    val levelNumber: Int,
    val businessUnitCode: String,
    val company: String? = null,
    val department: String,
    val subBranch: String,
    val officialEmail: String,
    val employeePhoto: String,
    val kpiRating: Double,
    val employeeId: Int,
    val signatureFileName: String,
    val mobileNo: String,
    val employeeType: String,
    val uomName: String,
    val middleName: String,
    val designationCode: String,
    val remarks: String,
    val staffId: String,
    val labelTitles: Labels = Labels(emptyList())
) {
    // Joins name and code with no space. For example, employeeName "Ann" and employeeCode "E12"
    // give "Ann(#E12)".
    val employeeNameWithCode: String = "$employeeName(#$employeeCode)"
    // The "0.##" pattern keeps at most two fraction digits and drops trailing zeros, using
    // DecimalFormat's default HALF_EVEN rounding and the default locale's decimal separator. For
    // example, 4.0 gives "4" and 3.456 gives "3.46".
    val kpiRatingFormatted: String = DecimalFormat("0.##").format(kpiRating)
    // Uses the same pattern and rounding as kpiRatingFormatted, so 87.5 stays "87.5".
    val kpiTargetAchievementFormatted: String = DecimalFormat("0.##").format(kpiTargetAchievement)
}
