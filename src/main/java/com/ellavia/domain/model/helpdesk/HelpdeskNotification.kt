/*
 * Holds one helpdesk notification's sender, employee, file and message details, plus a display
 * time derived from its creation date.
 */
package com.ellavia.domain.model.helpdesk

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class HelpdeskNotification(
    val createdBy: Int,
    val createdByFullName: String,
    val createdByImage: String,
    val createdByName: String,
    val createdDate: DateTime,
    val employeeCode: String,
    val employeeId: Int,
    val employeeImage: String,
    val feedbackNotificationId: Int,
    val feedbackRequestId: Int,
    val fileDbName: String,
    val fileName: String,
    val fullName: String,
    val notificationMessage: String
) {
    /**
     * This is computed once at construction with the pattern h:mm a, a 12-hour time with an AM/PM
     * marker. Because it is declared outside the constructor, it is left out of equals, hashCode,
     * copy and the component functions.
     */
    val msgDate = DateTimeUtil.formatDate(createdDate,"h:mm a")
}
