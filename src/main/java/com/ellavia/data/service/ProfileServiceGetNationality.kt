/*
 * Requests the nationality list from api and hands the response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getNationality() = extractListResult(
    api.getNationalities()
)
