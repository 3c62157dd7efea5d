/*
 * Holds one employee's confirmation and separation record and turns it into display text. Each
 * nullable date is formatted as "dd/MM/yyyy" through DateTimeUtil, or shown as "-" when it is
 * null. The getters recompute on every read, but days is fixed once when the object is built.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class ConfirmationDetail(
    val employeeInfo: EmployeeInfo,
    val confirmationRequestDate: DateTime?,
    val dateOfConfirmation: DateTime?,
    val extensionDays: Int,
    val feedback: List<Feedback>,
    val feedbackId: Int,
    val isBasedOnDays: Boolean,
    val isHideExtension: Boolean,
    val isHideTermination: Boolean,
    val numberOfExtension: Int,
    val numberOfTimeExtension: Int,
    val probationDays: Int,
    val requestApproval: List<RequestApprovals>,
    val allowBackdated: Boolean,
    val confirmationNoticePeriod: Int,
    val isSeparationBasedOnDays: Boolean,
    val lastProposedApprovedWorkingDate: DateTime?,
    val lastProposedWorkingDate: DateTime?,
    val lastWorkingDate: DateTime?,
    val probationNoticePeriod: Int,
    val reasonName: String,
    val reportingManager: String,
    val separationBackdatedDays: Int,
    val separationDate: DateTime?,
    val previousLevel: Int,
) {
    val confirmationDate: String
        get() = if (dateOfConfirmation != null) DateTimeUtil.formatDate(dateOfConfirmation, "dd/MM/yyyy") else "-"


    // Notice period of an employee on probation (status 1) or of a confirmed one, fixed at construction
    val days: Int = if (employeeInfo.employeeStatusId == 1) {
        probationNoticePeriod
    } else {
        confirmationNoticePeriod
    }

    /**
     * Only lastProposedApprovedWorkingDate is shown here; lastWorkingDate and
     * lastProposedWorkingDate do not affect this text.
     */
    val lastWorkingDay: String
        get() = if (lastProposedApprovedWorkingDate != null) {
            DateTimeUtil.formatDate(lastProposedApprovedWorkingDate, "dd/MM/yyyy")
        } else {
            "-"
        }

    /**
     * The unit comes from isSeparationBasedOnDays, not isBasedOnDays. For example, a status-1
     * employee with probationNoticePeriod 3 and the flag false reads "3 months".
     */
    val noticePeriod: String
        get() = if (isSeparationBasedOnDays) {
            "$days days"
        } else {
            "$days months"
        }

    /**
     * Reads separationDate, so it shows "-" until a separation date is set.
     */
    val resignedOn: String
        get() = if (separationDate != null) DateTimeUtil.formatDate(separationDate, "dd/MM/yyyy") else "-"
}
