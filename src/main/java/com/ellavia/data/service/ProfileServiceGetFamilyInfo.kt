/*
 * Fetches family details for an integer employee id through extractResult, not the list variant.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getFamilyInfo(empId: Int) = extractResult(
    api.getFamilyDetails(empId)
)
