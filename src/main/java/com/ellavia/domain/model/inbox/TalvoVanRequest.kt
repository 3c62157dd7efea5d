/*
 * Gson body identifying a request by id and requester, with an optional transaction id that
 * defaults to null.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class TalvoVanRequest(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("requestBy")
    val requestBy: Int,
    @SerializedName( "transactionId")
    val transactionId:String? = null

)
