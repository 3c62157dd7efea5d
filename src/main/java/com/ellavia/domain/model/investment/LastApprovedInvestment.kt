/*
 * Gson maps these JSON keys onto the fields, and since every parameter has a default, Kotlin emits
 * a no-arg constructor, so missing keys keep those defaults.
 */
package com.ellavia.domain.model.investment

import com.google.gson.annotations.SerializedName

data class LastApprovedInvestment(
    @SerializedName("lastApproved")
    val lastApproved: Boolean? = true,
    @SerializedName("investRequestId")
    val investRequestId: Int? = 0,
    @SerializedName("employeeId")
    val employeeId: Int = 0,
    @SerializedName("investmentType")
    val investmentType: String? = "P",
)
