/*
 * Pairs a company code with free-text remarks; both are read-only.
 */
package com.ellavia.domain.model.profile

data class EmployeePII(
    val companyCode: String,
    val remarks: String
)
