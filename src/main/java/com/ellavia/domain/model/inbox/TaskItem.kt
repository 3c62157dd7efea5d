/*
 * Holds one inbox task and derives what the inbox shows from it: the request type from
 * inboxTypeId, a due status from the days left until dueDate, and the formatted create date.
 * employeeInfo copies the task's employee fields into an EmployeeInfo. Every derived value is
 * recomputed on each read, and those built on dueDays depend on the current clock.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One inbox task: the request it stands for, its requester and its due date.
 */
@Parcelize
data class TaskItem(
    val branch: String,
    val branchCode: String,
    val businessUnit: String,
    val businessUnitCode: String,
    val company: String,
    val companyCode: String,
    val createDate: DateTime,
    val department: String,
    val departmentCode: String,
    val designation: String,
    val designationCode: String,
    val dueDate: DateTime,
    val employeeCode: String,
    val employeeId: Int,
    val employeeName: String,
    val employeePhoto: String,
    val employeeStatus: String,
    val employeeStatusId: Int,
    val employeeType: String,
    val employeeTypeId: Int,
    val finalized: String,
    val firestoreDocumentId: String,
    val firstName: String,
    val gender: Int,
    val grade: String,
    val gradeCode: String,
    val imageVirtualPath: String,
    val inboxSubjectSecOne: String,
    val inboxSubjectSecThree: String,
    val inboxSubjectSecTwo: String,
    val inboxTaskId: String,
    val inboxTypeId: Int,
    val inboxTypeName: String,
    val isMissedTat: Boolean,
    val lastName: String,
    val level: String,
    val levelCode: String,
    val maritalId: String,
    val middleName: String,
    val mobileNo: String,
    val moduleId: Int,
    val navigationCode: String,
    val officialEmail: String,
    val personalEmail: String,
    val region: String,
    val regionCode: String,
    val requestId: Int,
    val requestStatus: String,
    val salutation: Int,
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
    val transactionId: String,
    val uploadedFileName: String,
    val reportingManagerEmployeeId: Int = 0,
    val requesteeId: Int = 0
) : Parcelable {

    // The first InboxRequestType whose id equals inboxTypeId; an id that no constant carries gives
    // None.
    val inboxRequestType: InboxRequestType
        get() = InboxRequestType.values().find { it.id == inboxTypeId } ?: InboxRequestType.None

    /**
     * Whole days from today to the due date; negative once the due date is past.
     */
    val dueDays: Int
        get() = DateTimeUtil.getDaysDiff(DateTime(), dueDate)

    // Checked top to bottom, so a missed turnaround wins over any due date: dueDays -2 gives
    // OVERDUE, 0 DUE_TODAY, 1 DUE_TOMORROW and 5 DUE_IN.
    val status: RequestStatus
        get() = when {
            // isMissedTat alone decides MISSED; dueDays is not read for such a task.
            isMissedTat -> RequestStatus.MISSED
            // Each read of dueDays builds a new DateTime from the clock.
            dueDays < 0 -> RequestStatus.OVERDUE
            dueDays == 0 -> RequestStatus.DUE_TODAY
            dueDays == 1 -> RequestStatus.DUE_TOMORROW
            else -> RequestStatus.DUE_IN
        }

    /**
     * The date the task was raised, as the inbox list shows it.
     */
    val date: String
        get() = DateTimeUtil.formatDate(createDate, DateTimeUtil.DATE_FORMAT)

    /**
     * A task raised for no one in particular (a letter, an announcement) shows its subject
     * rather than "Req. for" and a requester.
     */
    val isSubjectRequest: Boolean
        get() = requesteeId == 0

    // A new EmployeeInfo on each call; several fields change name on the way, e.g. company becomes
    // companyName and imageVirtualPath becomes employeeImage, and reportingManagerEmployeeId is 0
    // when the task was built without it.
    fun employeeInfo() = EmployeeInfo(
        employeeId = employeeId,
        employeeName = employeeName,
        employeeCode = employeeCode,
        companyName = company,
        designation = designation,
        region = region,
        employeeImage = imageVirtualPath,
        employeeDepartment = department,
        employeeSubDepartment = subDepartment,
        employeeStatusId = employeeStatusId,
        reportingManagerEmployeeId = reportingManagerEmployeeId,
        businessUnit = businessUnit,
        grade = grade,
        level = level,
        branch = branch,
        subBranch = subBranch,
        signatureFileName = signatureFileName,
        signatureFilePath = signatureFilePath,
        signatureText = signatureText
    )
}
