/*
 * Gson request body naming one file by number, type, name and uploaded name; only the two names
 * lack defaults.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

data class PelneRixRequest(
    @SerializedName("fileNumber")
    val fileNumber: Int = 1,
    @SerializedName("fileType")
    val fileType: String = "amount",
    @SerializedName("fileName")
    var fileName: String,
    @SerializedName("uploadedFileName")
    val uploadedFileName: String
)
