/*
 * Requests the blood group list from api and hands the response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getBloodGroups() = extractListResult(
    api.getBloodGroups()
)
