/*
 * Holds an employee's organisation placement, contact details, signature, managers and key dates,
 * and is passed between screens as a Parcelable. The manager fields, regionName and isEmailBlocked
 * have defaults, so sources that lack them can still build an instance. The occasion checks read
 * the device clock each time they are read. They compare only month and day in the default time
 * zone and ignore the year, so a date from any year matches on its anniversary.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user or any other employee; dates are epoch milliseconds, 0 when unknown.
 */
@Parcelize
data class Employee(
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
    val reportingManagerEmployeeId: Int = 0,
    val companyLogoPath: String,
    val regionName: String = "",
    val reportingManagerId: Int = 0,
    val functionalManagerId: Int = 0,
    val reportingManager: String = "",
    val reportingManagerCode: String = "",
    val functionalManager: String = "",
    val functionalManagerCode: String = "",
    val isEmailBlocked: Boolean = false
) : Parcelable {
    /** The employee's name and code, as `joiner_name_with_code` joins them. */
    val nameWithCode: String
        get() = "$employeeName (#$employeeCode)"

    /**
     * Whether today is one of the employee's occasions (birthday, day of joining, wedding day), the
     * days whose wishes the home feed's "my wishes" card shows; an unknown date (0) is none.
     */
    val isShowMyWishes: Boolean
        get() {
            // Taken once per read, so all three dates are compared against the same moment.
            val today = java.util.Calendar.getInstance()
            // any stops at the first matching date, so the result equals isMyBirthday || isWorkAni
            // || isMarriageAni.
            return listOf(dateOfBirth, dateOfJoining, dateOfMarriage).any { date ->
                date != 0L && java.util.Calendar.getInstance().apply { timeInMillis = date }.let {
                    // Calendar.MONTH is zero-based on both sides, so the comparison is unaffected
                    // by that. Two times near midnight can fall on different days depending on the
                    // default time zone.
                    it.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH) &&
                        it.get(java.util.Calendar.DAY_OF_MONTH) == today.get(java.util.Calendar.DAY_OF_MONTH)
                }
            }
        }

    /** Whether today is the employee's birthday, day of joining or wedding day (the "my wishes" card's kinds). */
    val isMyBirthday: Boolean get() = isToday(dateOfBirth)
    val isWorkAni: Boolean get() = isToday(dateOfJoining)
    val isMarriageAni: Boolean get() = isToday(dateOfMarriage)

    // Shared by the three single-occasion flags; it returns false for 0, the unknown-date marker,
    // before touching Calendar.
    private fun isToday(date: Long): Boolean {
        // Read anew on each call, so a value seen before midnight can flip after it without the
        // object changing.
        val today = java.util.Calendar.getInstance()
        return date != 0L && java.util.Calendar.getInstance().apply { timeInMillis = date }.let {
            it.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH) &&
                it.get(java.util.Calendar.DAY_OF_MONTH) == today.get(java.util.Calendar.DAY_OF_MONTH)
        }
    }
}
