/*
 * Sends the same company-scoped query as searchEmployeeInitiativesBody: search string,
 * activeStatus "1" and companyCode, then unwraps the list result.
 */
package com.ellavia.data.service

internal suspend fun searchGiveToEmployeesBody(
    searchString: String,
    companyCode: String,
    taskService: TaskService
) = taskService.ellaViaAPI.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "1",
        "companyCode" to companyCode
    )
).extractListResult()
