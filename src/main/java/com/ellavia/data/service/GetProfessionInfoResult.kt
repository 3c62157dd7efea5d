/*
 * Fetches profession details for a profile id and unwraps the response with extractResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getProfessionInfoResult(profileId : Int) = extractResult(
    api.getProfessionDetails(profileId)
)
