/*
 * Request body holding a customer ID, a status string and a default Pagination(1, 99999),
 * serialized with Gson.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class CustomersParam(
    @SerializedName("customerId")
    val customerId: String = "",
    @SerializedName("status")
    val status: String = "1",
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
