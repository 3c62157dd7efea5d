/*
 * Searches employees through helpdeskApi, sending the search text with a fixed activeStatus filter
 * of "0,1", and unwraps the list.
 */
package com.ellavia.data.service

internal suspend fun helpdeskSearchEmployees(
    service: InboxService,
    searchString: String
) = service.helpdeskApi.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "0,1"
    )
).extractListResult()
