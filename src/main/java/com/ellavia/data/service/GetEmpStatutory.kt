/*
 * Fetches one statutory result for the given type from the API.
 */
package com.ellavia.data.service

internal suspend fun MoreService.getEmpStatutory(statutoryType: Int) =
    api.getEmployeeStatutory(statutoryType).extractResult()
