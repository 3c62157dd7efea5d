/*
 * Badge-share request data in which every field has a default, with socialPlatform defaulting to
 * 1.
 */
package com.ellavia.domain.model.widgets

data class LinkedInShareBadgeRequest(
    val code: String = "",
    val description: String = "",
    val redirectPath: String = "",
    val socialPlatform: Int = 1,
    val images: List<String> = emptyList()
)
