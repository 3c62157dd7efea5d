/*
 * Loads the dynamic page layout for an employee id and hands the response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getInfoOtherDetails(employeeId: String) = extractListResult(
    api.getDynamicPageLayoutDetails(employeeId)
)
