package com.ellavia.data.service

/**
 * Same filter as helpdeskSearchEmployees, but sent through talvoVanApi instead.
 */
internal suspend fun searchEmployees(
    service: InboxService,
    searchString: String
) = service.talvoVanApi.searchEmployees(
    mapOf(
        "searchString" to searchString,
        "activeStatus" to "0,1"
    )
).extractListResult()
