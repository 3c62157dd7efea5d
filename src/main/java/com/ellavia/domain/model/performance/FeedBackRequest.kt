/*
 * Holds one feedback entry with its giver, target employee, performance-indicator link and
 * uploaded file paths, and derives a display date from its creation timestamp.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil

data class FeedBackRequest(
    val feedbackGivenBy: String,
    val employeeId: Int,
    val message: String,
    val queryId: Int,
    val uploadedFeedbackFileName: String,
    val createdDate: String,
    val createdBy: Int,
    val keyPerformanceIndexId: Int,
    val uploadedFeedbackFileVirtualPath: String,
    val feedbackTypeName: String,
    val feedbackProcessTypeName: String,
    val uploadedFeedbackFilePath: String,
    val keyPerformanceIndexName: String,
    val feedbackType: Boolean,
    val feedbackCreatedByDetails: EmployeeInfo?
) {
    /**
     * Computed once at construction; null whenever parseDate yields null, otherwise the timestamp
     * is rewritten as day/month/year, dropping the time part.
     */
    val formattedDate: String? = DateTimeUtil
        .parseDate(createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")?.let {
            DateTimeUtil.formatDate(it, "dd/MM/yyyy")
        }
}
