/*
 * Serializable bundle of picker options, passed as the "config" Intent extra to MediaActivity.
 */
package com.ellavia.essentials.media

import com.ellavia.domain.media.Compress
import java.io.Serializable

data class Config(
    val mediaType: Int,
    val crop: Boolean,
    val compress: Compress,
    val defaultFront: Boolean,
    val customCamera: Boolean
) : Serializable
