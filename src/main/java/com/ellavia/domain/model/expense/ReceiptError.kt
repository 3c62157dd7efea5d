/*
 * Parcelable receipt error pairing a file's number and names with a message, mapped to JSON both
 * by Gson field names and by a Moshi adapter.
 */
package com.ellavia.domain.model.expense

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReceiptError(
    @SerializedName("fileNumber")
    var fileNumber: Int,
    @SerializedName("fileName")
    var fileName: String,
    @SerializedName("uploadedFileName")
    var uploadedFileName: String,
    @SerializedName("message")
    var message: String
) : Parcelable
