/*
 * Searches employees with activeStatus "1" and isIncludeExternalEmployee fixed to "false", while
 * isOnlyExternalEmployee is passed through from the caller as a string.
 */
package com.ellavia.data.service

internal suspend fun searchRecruiterBody(
    searchString: String,
    isOnlyExternalEmployee: String,
    taskService: TaskService
) = taskService.ellaViaAPI.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "1",
        "isIncludeExternalEmployee" to "false",
        "isOnlyExternalEmployee" to isOnlyExternalEmployee
    )
).extractListResult()
