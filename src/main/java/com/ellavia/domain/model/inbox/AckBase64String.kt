/*
 * Gson body carrying a file name, its Base64 content and a folder name, under matching JSON keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AckBase64String(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("base64String")
    val base64String: String,
    @SerializedName("folderName")
    val folderName: String
)
