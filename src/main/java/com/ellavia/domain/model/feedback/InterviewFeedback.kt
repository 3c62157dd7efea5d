/*
 * Holds one interview's feedback record (candidate details, answers, attachment paths, scheduled
 * time) and exposes that time as display text.
 */
package com.ellavia.domain.model.feedback

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * feedbackAnswer is the only var, so it alone can be reassigned after construction, and roundName
 * is the only parameter with a default, so callers may omit it.
 */
data class InterviewFeedback(
    val actionId: Int,
    val comments: String,
    val employeeInfo: EmployeeInfo,
    var feedbackAnswer: List<Feedback>,
    val requestId: Int,
    val jobTitle: String,
    val feedbackStatusId: Int,
    val feedbackRemarks: String,
    val interviewTime: DateTime,
    val room: String,
    val roundTypeId: Int,
    val attachmentUploadedFileName: String,
    val attachmentFileVirtualPath: String?,
    val attachmentFileName: String?,
    val virtualAttachedFilePath: String?,
    val attachedFilePath: String?,
    val feedbacks: List<Feedback>,
    val employeeDetails: EmployeeInfo?,
    val attachedFileName: String?,
    val remark: String?,
    val roundName: String? = "",
    val skillsDetail: List<SkillItem>?,
    val interviewId: Int,
) {
    /**
     * Recomputed on every read from interviewTime using this day/month/year, 12-hour pattern;
     * because it is declared in the body, it is excluded from equals, hashCode, toString and copy.
     */
    val time: String
        get() = DateTimeUtil.formatDate(interviewTime, "dd/MM/yyyy, hh:mm aa")
}
