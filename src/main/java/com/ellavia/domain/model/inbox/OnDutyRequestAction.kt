/*
 * Pairs an employee id with OnDutyItem entries; Gson maps both to the same JSON keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class OnDutyRequestAction(
    @SerializedName("employeeId")
    val employeeId: Int,

    @SerializedName("requestList")
    val requestList: List<OnDutyItem>
)
