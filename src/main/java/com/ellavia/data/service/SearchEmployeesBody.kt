/*
 * Searches employees by search string with activeStatus "1" and no company filter, unwrapping the
 * list result.
 */
package com.ellavia.data.service

internal suspend fun searchEmployeesBody(
    searchString: String,
    taskService: TaskService
) = taskService.ellaViaAPI.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "1"
    )
).extractListResult()
