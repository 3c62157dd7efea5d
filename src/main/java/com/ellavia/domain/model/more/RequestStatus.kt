/*
 * Groups a flow id, request id and employee id as integers.
 */
package com.ellavia.domain.model.more

data class RequestStatus(
    val flowId: Int,
    val requestId: Int,
    val employeeId: Int
)
