/*
 * Gson maps the JSON key "File" into this list of strings.
 */
package com.ellavia.domain.model

import com.google.gson.annotations.SerializedName

data class ErrorFileResponse(
    @SerializedName("File")
    val file: List<String>
)
