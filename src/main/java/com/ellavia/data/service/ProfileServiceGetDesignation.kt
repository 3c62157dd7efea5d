/*
 * Looks up a designation by its string id and hands the api response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getDesignation(id: String) = extractListResult(
    api.getDesignation(id)
)
