/*
 * Fetches the relationships list, which takes no arguments, and unwraps it with extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getRelationShipResult() = extractListResult(
    api.getRelationships()
)
