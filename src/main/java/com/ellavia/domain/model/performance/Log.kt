/*
 * Holds one performance log entry and derives two display strings from createdDate: a relative
 * "ago" text and a formatted date-time.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Uses a 12-hour clock (hh) with an AM/PM marker (aa).
 */
private const val DATE_TIME_FORMAT = "dd-MM-yyyy, hh:mm aa"

data class Log(
    val newValue: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val dueDate: String,
    val labelType: String,
    val notificationMessage: String,
    val createdByEmployeeName: String,
    val attachFileName: String,
    val initiativeRequestId: Int,
    val createdByEmployeeId: Int,
    val createdDate: String,
    val createdByPhoto: String,
    val imageVirtualPath: String,
    val createdByEmployeeCode: String,
    val oldValue: String,
    val remarks: String,
){
    /**
     * Body properties are computed once at construction and are left out of data-class equals and
     * copy. If createdDate does not parse, the current time is used instead.
     */
    val dateAgo = createdDate.let {
        DateTimeUtil.getTimeDiffAgoWithMonth(
            DateTimeUtil.parseDate(
                createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"
            ) ?: DateTime()
        )
    }
    /**
     * Uses the same parse pattern and current-time fallback as dateAgo, then reformats with
     * DATE_TIME_FORMAT.
     */
    val created = createdDate.let {
        DateTimeUtil.formatDate(
            DateTimeUtil.parseDate(
                it, "yyyy-MM-dd'T'HH:mm:ss.SSS"
            ) ?: DateTime(), DATE_TIME_FORMAT
        )
    }
}
