/*
 * Gson payload for an admin's action on a transaction, with a status code, an action flag and
 * remarks. Its JSON keys match the property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class OfferLetterAction(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("requestStatus")
    val requestStatus: Int,
    @SerializedName("adminAction")
    val adminAction: Boolean,
    @SerializedName("remarks")
    val remarks: String
)
