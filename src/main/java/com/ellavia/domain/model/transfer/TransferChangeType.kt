/*
 * One field change in a transfer request, with old and new values as Strings; Gson serializes each
 * property under its annotated key.
 */
package com.ellavia.domain.model.transfer

import com.google.gson.annotations.SerializedName

data class TransferChangeType(
    @SerializedName("oldTypeValue") val oldTypeValue: String,
    @SerializedName("newTypeValue") val newTypeValue: String,
    @SerializedName("masterInfoId") val masterInfoId: Int,
    @SerializedName("changeType") val changeType: Int
)
