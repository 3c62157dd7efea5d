/*
 * Holds one entry of a request's activity trail: who made it, which field changed, old and new
 * values and amounts, and remarks. The entry's time is exposed as display text through date.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Passed to DateTimeUtil.formatDate as the pattern. In Joda pattern letters hh is a 12-hour clock,
 * so aa adds the AM/PM marker that tells 02:05 in the morning from 14:05.
 */
private const val DATE_TIME_FORMAT = "dd-MM-yyyy, hh:mm aa"

data class ActivityWorkflow(
    val createdByCode: String,
    val createdById: Int,
    val createdByName: String,
    val createdDate: DateTime,
    val employeeId: Int,
    val fieldName: String,
    val flowId: Int,
    val levelNo: Int,
    val moduleId: Int,
    val newValue: String,
    val oldValue: String,
    val remarks: String,
    val requestId: Int,
    val thumbnailFileName: String,
    val virtualImagePath: String,
    val variableName: String,
    val createdByEmployeeName: String,
    val createdByEmployeeCode: String,
    val imageVirtualPath: String,
    val requestComment: String,
    val oldAmount: Double,
    val newAmount: Double
) {
    /**
     * Recomputed from createdDate on each read, with nothing cached.
     */
    val date: String
        get() = DateTimeUtil.formatDate(createdDate, DATE_TIME_FORMAT)
}
