/*
 * Groups the ids, remarks and due date for completing one initiative request.
 */
package com.ellavia.domain.model.more

data class CompleteInitiative(
    val feedbackAssignedTo: Int,
    val initiativeRequestId: Int,
    val employeeId: Int,
    val actionId: Int,
    val remarks: String,
    val dueDate: String,
)
