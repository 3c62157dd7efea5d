/*
 * Describes a travel pre-approval and builds a display label that joins its travel code with its
 * date range.
 */
package com.ellavia.domain.model.expense

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Both dates are passed to DateTimeUtil.formatDate with this one pattern, so they render alike.
 */
private const val DATE_FORMAT = "MMM dd, yyyy"

data class PreApprovalCode(
    val fromDate: DateTime,
    val requestType: String,
    val toDate: DateTime,
    val purposeOfTravel: String,
    val travelCode: String,
    val travelRequestId: Int,
) {
    // Display label: "<code>-(<from date>-<to date>)"
    val travelCodeString = travelCode.toString()
        .plus("-(${DateTimeUtil.formatDate(fromDate, DATE_FORMAT)}-${DateTimeUtil.formatDate(toDate, DATE_FORMAT)})")
}
