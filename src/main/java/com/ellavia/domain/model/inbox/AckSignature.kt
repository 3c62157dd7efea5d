/*
 * Gson body that ties an employee id to a signature file's name and path, with signatureText empty
 * unless one is given.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AckSignature(
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("signatureFileName")
    val signatureFileName: String,
    @SerializedName("signatureFilePath")
    val signatureFilePath: String,
    @SerializedName("signatureText")
    val signatureText: String = ""
)
