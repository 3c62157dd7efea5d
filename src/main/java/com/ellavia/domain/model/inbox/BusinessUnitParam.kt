/*
 * Gson-mapped parameters pairing business unit and company codes with a Pagination; status
 * defaults to the string "0,1".
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class BusinessUnitParam(
    @SerializedName("businessUnitCode")
    val businessUnitCode: String,
    @SerializedName("companyCode")
    val companyCode: String,
    @SerializedName("status")
    val status: String = "0,1",
    @SerializedName("pagination")
    val pagination: Pagination
)
