/*
 * Holds the fields of a balance request, which Gson serializes under keys that match the property
 * names.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

data class RequestBalanceParam(
    @SerializedName("requestType")
    val requestType: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("requestDate")
    val requestDate: String = "",
    @SerializedName("onDutyType")
    val onDutyType: Int = 0
)
