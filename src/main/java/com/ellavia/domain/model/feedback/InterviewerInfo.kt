/*
 * Carries an interviewer's identity, photo, attachment and feedback status.
 */
package com.ellavia.domain.model.feedback

/**
 * Every field is nullable except remarks, which defaults to an empty string.
 */
data class InterviewerInfo(
    val employeeCode: String?,
    val employeeName: String?,
    val employeePhoto: String?,
    val requestId: Int?,
    val attachedFileName: String?,
    val virtualAttachedFilePath: String?,
    val feedbackStatusId: Int?,
    val feedbackStatusName: String?,
    val remarks: String = ""
)
