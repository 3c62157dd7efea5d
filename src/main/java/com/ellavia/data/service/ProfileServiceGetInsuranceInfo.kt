/*
 * Fetches health insurance details, sending the integer employee id to the api as its decimal
 * string.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getInsuranceInfo(empId: Int) = extractListResult(
    api.getHealthInsuranceDetails(empId.toString())
)
