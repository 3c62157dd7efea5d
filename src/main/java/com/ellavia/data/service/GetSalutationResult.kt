/*
 * Fetches the salutations list, which takes no arguments, and unwraps it with extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getSalutationResult() = extractListResult(
    api.getSalutations()
)
