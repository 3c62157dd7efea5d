/*
 * Holds one workflow step with three people on it: the requester, the approver and whoever acted,
 * each with name parts, code and photo. Its derived properties give the binding display names,
 * pending flags and the approval date and time.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One approver's step in a request's workflow; levelNo 0 is the request itself.
 */
@Parcelize
data class RequestWorkFlow(
    val requestId: Int,
    val flowId: Int,
    val levelNo: Int,
    val employeeId: Int,
    val approverId: Int,
    val actionedById: Int,
    val requestedDate: DateTime,
    val approvedDate: DateTime,
    val remarks: String,
    val actionName: String,
    val isFormVisible: Boolean,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val employeeCode: String,
    val requestedByPhoto: String,
    val approverFirstName: String,
    val approverMiddleName: String,
    val approverLastName: String,
    val approverEmployeeCode: String,
    val approverPhoto: String,
    val actionedByFirstName: String,
    val actionedByMiddleName: String,
    val actionedByLastName: String,
    val actionedByEmployeeCode: String,
    val actionedByPhoto: String,
    val turnaroundValue: Int,
    val actionId: Int,
    val isTaskDelegation: Boolean,
    val delegationFirstName: String,
    val delegationEmployeeCode: String,
    val delegationDate: DateTime
) : Parcelable {

    /** The server sends "-" as the action of a step nobody has taken yet. */
    val isPending: Boolean
        get() = actionName == "-"

    /** A step that has been acted on, with its details to show. */
    val isAdded: Boolean
        get() = !isPending

    /**
     * Same value as isPending: a pending step hides its description.
     */
    val hideDesc: Boolean
        get() = isPending

    val isForm: Boolean
        get() = isFormVisible

    /**
     * Blank name parts are dropped, so a missing middle name leaves no double space.
     */
    val fullName: String
        get() = joinName(approverFirstName, approverMiddleName, approverLastName)

    /**
     * E.g. approver "First", "", "Last" with code E12 gives "First Last (#E12)".
     */
    val title: String
        get() = "$fullName (#$approverEmployeeCode)"

    val employeeTitle: String
        get() = "${joinName(firstName, middleName, lastName)} (#$employeeCode)"

    val actionedByFullName: String
        get() = joinName(actionedByFirstName, actionedByMiddleName, actionedByLastName)

    /**
     * Formatted from approvedDate whether or not the step is pending.
     */
    val date: String
        get() = DateTimeUtil.formatDate(approvedDate, DateTimeUtil.EMP_DATE_FORMAT)

    val time: String
        get() = DateTimeUtil.formatDate(approvedDate, DateTimeUtil.TIME_FORMAT_BREAKUP)

    /**
     * isNotBlank drops empty and whitespace-only parts before joining the rest with single spaces.
     */
    private fun joinName(vararg parts: String) = parts.filter { it.isNotBlank() }.joinToString(" ")
}
