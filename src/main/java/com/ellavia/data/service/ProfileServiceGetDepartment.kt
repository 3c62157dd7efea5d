/*
 * Looks up a department by its string id and passes the api response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getDepartment(departmentId: String) = extractListResult(
    api.getDepartment(departmentId)
)
