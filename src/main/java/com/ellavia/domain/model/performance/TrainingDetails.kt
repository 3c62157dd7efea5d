/*
 * Carries one training entry tied to an employee review and level, with employee details that may
 * be null.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo

data class TrainingDetails(
    val sequenceNo: Int,
    val trainingRemarks: String,
    val trainingName: String,
    val employeeReviewId: Int,
    val levelNumber: Int,
    val employeeDetails: EmployeeInfo?,
    val reviewUserEmployeeId: Int,
    val dueDays: Int
)
