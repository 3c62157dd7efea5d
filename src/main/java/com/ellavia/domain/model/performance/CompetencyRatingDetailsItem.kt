/*
 * Carries one reviewer's competency rating for one employee review, bundled with that employee's
 * full profile, so it can be passed between screens as a Parcelable. Only company and
 * subDepartment may be null, and every other field must be present when the object is built or
 * unparcelled. The rating is shown two ways from the same Double. competencyRatingFormatted
 * truncates toward zero rather than rounding, so 3.9 and 3.0 both give 3, while
 * competencyRatingString keeps the fraction. Nothing derived is stored: each read formats again.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.Parcelize

/**
 * One reviewer's rating of a competency.
 */
@Parcelize
data class CompetencyRatingDetailsItem(
    val firstName: String,
    val department: String,
    val finalized: String,
    val levelCode: String,
    val mobileNo: String,
    val regionCode: String,
    val employeeName: String,
    val employeeInfo: EmployeeInfo,
    val firestoreDocumentId: String,
    val branchCode: String,
    val region: String,
    val competencyRatingId: Int,
    val thumbnailFileName: String,
    val designationCode: String,
    val personalEmail: String,
    val finalCompetencyRating: Double,
    val remarks: String,
    val businessUnit: String,
    val signatureFilePath: String,
    val employeeId: Int,
    val subDepartmentCode: String,
    val grade: String,
    val designation: String,
    val employeeReviewId: Int,
    val uploadedFileName: String,
    val signatureFileName: String,
    val officialEmail: String,
    val levelNumber: Int,
    val subBranch: String,
    val suspended: String,
    val maritalId: String,
    val staffId: String,
    val employeeType: String,
    val competencyRating: Double,
    val branch: String,
    val company: String?,
    val gradeCode: String,
    val reviewCompetencyId: Int,
    val subDepartment: String?,
    val imageVirtualPath: String,
    val signatureText: String,
    val salutationName: String,
    val middleName: String,
    val businessUnitCode: String,
    val companyCode: String,
    val gender: Int,
    val level: String,
    val subBranchCode: String,
    val salutation: Int,
    val employeePhoto: String,
    val employeeTypeId: Int,
    val employeeStatusId: Int,
    val employeeStatus: String,
    val employeeCode: String,
    val departmentCode: String,
    val lastName: String
) : Parcelable {

    /** The rating as a whole number, as the comment rows show it. */
    val competencyRatingFormatted: Int
        get() = competencyRating.toInt()

    /** The rating without trailing zeros, e.g. 3.50 gives "3.5" and 4.0 gives "4". */
    val competencyRatingString: String
        get() = competencyRating.toCorrectValue()

    // Joins the name and the code with a hash before the code. For example, employeeCode "E102"
    // gives "<employeeName> (#E102)", and an empty code still yields "(#)".
    val employeeNameWithCode: String
        get() = "$employeeName (#$employeeCode)"
}
