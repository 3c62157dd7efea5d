/*
 * Looks up previous employer details by a query string and passes the response to result.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getPreviousInfoResult(query: String) = result(
    api.getPreviousEmployerDetails(query)
)
