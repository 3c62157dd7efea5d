/*
 * Describes a recommended training and keeps a ready display string of its recommendation date.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * employeeDetails is a var, so it can be filled in after construction.
 */
data class Training(
    val dueDays: Int,
    val recommendedBy: Int,
    val recommendedDate: DateTime,
    val remarks: String,
    val reviewPeriod: String,
    val trainingName: String,
    var employeeDetails: EmployeeInfo?
) {
    /**
     * Set once at construction and never recomputed; it is outside equals, and copy recomputes it.
     */
    val recommendedDateFormatted: String =
        DateTimeUtil.formatDate(recommendedDate, "MMM dd, yyyy")
}
