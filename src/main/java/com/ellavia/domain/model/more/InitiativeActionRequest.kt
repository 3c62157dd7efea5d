/*
 * Holds one initiative action: linked request, employee, key performance and type ids, plus
 * message and a text due date.
 */
package com.ellavia.domain.model.more

data class InitiativeActionRequest(
    val initiativeRequestId: Int,
    val initiativeToEmployeeId: Int,
    val keyPerformanceId: Int,
    val initiativeMessage: String,
    val keyPerformanceName: String,
    val dueDate: String,
    val initiativeTypeId: Int
)
