/*
 * Contest data: nullable details, required start and end DateTimes, and share options.
 */
package com.ellavia.domain.model.widgets

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class T20Contest (
    val contestId: Int?,
    val contestName: String?,
    val contestIconName: String?,
    val contestIconImage: String?,
    val contestStartDate: DateTime,
    val contestEndDate: DateTime,
    val sharePoint: Int?,
    val shareContent: String?,
    val shareContentList: List<ShareContentList>
) {
    /**
     * Recomputed on each read; both dates use the same pattern, joined by a bare hyphen.
     */
    val dateValue get() = "${DateTimeUtil.formatDate(contestStartDate,"MMM dd, yyyy")}-${DateTimeUtil.formatDate(contestEndDate,"MMM dd, yyyy")}"
}
