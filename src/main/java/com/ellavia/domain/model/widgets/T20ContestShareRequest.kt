/*
 * Holds share parameters. Only teamId has no default, so every caller must pass it, even as null.
 */
package com.ellavia.domain.model.widgets

data class T20ContestShareRequest(
    val code: String = "",
    val description: String = "",
    val isImageShare: Boolean = true,
    val redirectPath: String = "",
    val socialPlatform: Int = 1,
    val contestId: Int = 0,
    val teamId: Int?,
)
