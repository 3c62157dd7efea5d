/*
 * Pairs a numeric employee id with a string flow id.
 */
package com.ellavia.domain.model.profile

data class ValidateFlowRequest(
    val employeeId: Int,
    val flowId: String
)
