/*
 * Per-team share text and image, with selected defaulting to false.
 */
package com.ellavia.domain.model.widgets

data class ShareContentList(
    val teamId: Int,
    val shareContent: String,
    val shareImage: String,
    val selected: Boolean = false
)
