/*
 * Holds one helpdesk request's details as a Parcelable so it can travel between Android
 * components, and derives display strings from its dates and owner list. The request, due and
 * expected close dates are shown as day/month/year text through DateTimeUtil. formattedText is
 * built once when the object is constructed and is left out of the parcel, so it is rebuilt from
 * the owner list after unparceling.
 */
package com.ellavia.domain.model.helpdesk

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

/**
 * Day and month are padded to two digits and the year has four.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"

@Parcelize
data class HelpdeskDetail(
    val actionId: Int,
    val actionName: String,
    val actualCloseDate: DateTime,
    val attachedFileDbName: String,
    val attachedFileName: String,
    val categoryId: Int,
    val categoryName: String,
    val closedBy: Int,
    val createdBy: Int,
    val createdDate: DateTime,
    val currentTaskOwner: String,
    val currentTaskOwnerList: List<Employee>,
    val dueDate: DateTime,
    val employeeInfo: EmployeeInfo,
    val expectedCloseDate: DateTime?,
    val isRcaRequired: Boolean,
    val isReopen: Boolean,
    val priorityId: Int,
    val priorityName: String,
    val referencedRequestId: Int,
    val remarks: String,
    val reopenDate: DateTime,
    val requestDate: DateTime,
    val requestId: Int,
    val routCourse: String,
    val subcategoryId: Int,
    val subcategoryName: String,
    val ticketCode: String
) : Parcelable {

    // Name and code of the first current task owner, or empty when there is none
    @IgnoredOnParcel
    val formattedText = if (currentTaskOwnerList.isNotEmpty()) {
        "${currentTaskOwnerList[0].employeeName}   #${currentTaskOwnerList[0].employeeCode}"
    } else ""

    val date: String get() = DateTimeUtil.formatDate(requestDate, DATE_FORMAT)

    val dateDue: String get() = DateTimeUtil.formatDate(dueDate, DATE_FORMAT)

    /**
     * Empty when expectedCloseDate is null, the only nullable date here.
     */
    val escalationDate: String
        get() = expectedCloseDate?.let { DateTimeUtil.formatDate(it, DATE_FORMAT) } ?: ""

    /**
     * True once the due date lies before now, read from the Joda clock, which tests can fix.
     */
    fun isBefore() = dueDate.isBefore(DateTimeUtils.currentTimeMillis())
}
