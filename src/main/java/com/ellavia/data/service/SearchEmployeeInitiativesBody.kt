/*
 * Searches employees by search string with activeStatus "1" within one companyCode, unwrapping the
 * list result.
 */
package com.ellavia.data.service

internal suspend fun searchEmployeeInitiativesBody(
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
