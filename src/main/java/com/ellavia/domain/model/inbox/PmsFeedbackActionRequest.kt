/*
 * Carries one feedback action for an employee, including message, type flag, index id and name,
 * uploaded file and giver; only employeeId must be given, and only message and feedbackType can
 * change later.
 */
package com.ellavia.domain.model.inbox

data class PmsFeedbackActionRequest(
    val employeeId: Int,
    val queryId: Int = 0,
    var message: String = "",
    var feedbackType: Boolean = false,
    val keyPerformanceIndexId: String = "",
    val keyPerformanceIndexName: String = "",
    val feedbackProcessTypeId: Int = 0,
    val uploadedFileName: String = "",
    val uploadedFilePath: String = "",
    val feedbackGivenBy: Int = 0
)
