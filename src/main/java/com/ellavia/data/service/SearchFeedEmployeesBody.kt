/*
 * Searches employees with activeStatus "1" plus the directory-filter and private-profile flags,
 * all sent as strings, then unwraps the list result.
 */
package com.ellavia.data.service

internal suspend fun searchFeedEmployeesBody(
    searchString: String,
    taskService: TaskService
) = taskService.ellaViaAPI.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "1",
        "isDirectoryFilterApplicable" to "1",
        "isProfilePrivate" to "true"
    )
).extractListResult()
