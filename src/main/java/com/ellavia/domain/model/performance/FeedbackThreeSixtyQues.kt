/*
 * Immutable value grouping a three-sixty request's ids, employee, optional period, feedback list,
 * rating scale and rating-permission flags; data-class equality compares every field.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.Feedback
import org.joda.time.DateTime

/**
 * Either period bound may be null; proposed last working days stay as unparsed strings.
 */
data class FeedbackThreeSixtyQues(
    val actionId: Int,
    val approvedProposedLastWorkingDay: String,
    val endPeriod: DateTime?,
    val nominationType: String,
    val requestedProposedLastWorkingDay: String,
    val startPeriod: DateTime?,
    val threeSixtyDetailId: Int,
    val threeSixtyRequestId: Int,
    val employeeInfo: EmployeeInfo,
    val averageRating: Int,
    val isAllowToCalculateThreeSixtyOverallRating: Boolean,
    val isAllowToEditThreeSixtyOverallRating: Boolean,
    val threeSixtyRatingScale: Int,
    val feedbacks: List<Feedback>
)
