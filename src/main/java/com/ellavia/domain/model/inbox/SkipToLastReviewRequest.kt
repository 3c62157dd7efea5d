/*
 * Immutable request naming an employee review, the employee and a level number.
 */
package com.ellavia.domain.model.inbox

data class SkipToLastReviewRequest constructor(
    val employeeReviewId: Int,
    val employeeId: Int,
    val levelNumber: Int
)
