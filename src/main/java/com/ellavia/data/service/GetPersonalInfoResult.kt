/*
 * Fetches a profile's personal details and passes the API response to result.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getPersonalInfoResult(profileId : Int)=result(
    api.getPersonalDetails(profileId)
)
