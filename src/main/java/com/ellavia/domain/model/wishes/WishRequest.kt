/*
 * Request body whose fields Gson serializes under the annotated JSON keys; isReply defaults to
 * null when not supplied.
 */
package com.ellavia.domain.model.wishes

import com.google.gson.annotations.SerializedName

data class WishRequest(
    @SerializedName("employeeId") val employeeId: String?,
    @SerializedName("wishesMessage") val wishesMessage: String?,
    @SerializedName("wishesType") val wishesType: String?,
    @SerializedName("wishesTypeId") val wishesTypeId: Int?,
    @SerializedName("isReply") val isReply : Boolean?=null,
)
