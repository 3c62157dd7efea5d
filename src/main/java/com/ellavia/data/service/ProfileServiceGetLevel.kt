/*
 * Looks up a level by its string id and passes the api response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getLevel(levelId: String) = extractListResult(
    api.getLevel(levelId)
)
