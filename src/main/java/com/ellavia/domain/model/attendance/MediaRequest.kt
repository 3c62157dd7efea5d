/*
 * Both fields default to an empty string, so an instance can be built with no arguments.
 */
package com.ellavia.domain.model.attendance

import com.google.gson.annotations.SerializedName

data class MediaRequest(
    @SerializedName("fileName")
    val fileName: String = "",
    @SerializedName("uploadPath")
    val uploadPath: String = ""
)
