/*
 * Holds one interview feedback record: round, interviewers, answers, attachment and status, with
 * empty-string, zero or empty-list defaults for several fields, and builds a display label for the
 * employee.
 */
package com.ellavia.domain.model.feedback

data class InterviewFeedbackOther(
    val feedbackName: String?,
    val remarks: String = "",
    val roundName: String?,
    val interviewers: String?,
    val interviewId: Int?,
    val interviewersList: List<InterviewerInfo>?,
    val requestId: Int?,
    val room: String?,
    val interviewersId: Int = 0,
    val qaList: List<CommonFeedbackItems> = emptyList(),
    val feedbackStatusId: Int?,
    val employeeCode: String = "",
    val employeeName: String = "",
    val attachedFileName: String = "",
    val virtualAttachedFilePath: String = "",
    val closeOpen: Boolean = false,
    val selectedType: FeedbackRating = FeedbackRating.NONE
) {
    fun getName(): String {
        // Produces employeeName(#employeeCode), e.g. name "A" and code "7" give "A(#7)"; with both
        // defaults left empty it returns "(#)".
        return employeeName.plus("(").plus("#").plus(employeeCode).plus(")")
    }
}
