/*
 * Holds one activity-log entry and turns it into display text. The comment property falls back to
 * the attachment name when the message is missing, and both date getters pass createdDate to
 * DateTimeUtil, one for a time-difference string and one with the pattern below.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Day-month-year, then 12-hour time with an AM/PM marker.
 */
private const val DATE_TIME_FORMAT = "dd-MM-yyyy, h:mm a"

data class ActivityLogs(
        val attachFileName: String,
        val createdByEmployeeCode : String,
        val createdByEmployeeId: Int,
        val createdByEmployeeName: String,
        val createdByPhoto: String,
        val createdDate: DateTime,
        val dueDate: DateTime,
        val imageVirtualPath: String,
        val initiativeRequestId: Int,
        val labelType: String,
        val newValue: String,
        val notificationMessage: String,
        val oldValue: String,
        val remarks: String,
        val uploadedFileName: String,
        val uploadedFilePath: String
) {
    val comment: String
        get() = if (notificationMessage.isNullOrEmpty()) {
            attachFileName
        } else {
            notificationMessage
        }

    fun getCreatedOn(): String {
        return DateTimeUtil.getTimeDiffAgo(createdDate)
    }

    fun getCreatedOnLogs(): String {
        return DateTimeUtil.formatDate(createdDate, DATE_TIME_FORMAT)
    }
}
