/*
 * Maps one leave balance entry from JSON into the domain LeaveBalance, replacing any missing or
 * null field with an empty string or zero.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.LeaveBalance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveBalanceDto(
    @Json(name = "leaveCode")
    val leaveCode: String? = null,
    @Json(name = "leaveName")
    val leaveName: String? = null,
    @Json(name = "leaveBalance")
    val leaveBalance: Double? = null,
) : BaseDto<LeaveBalance> {
    /**
     * Null never reaches the domain model, so a JSON null or absent balance becomes 0.0 and an
     * absent code becomes "".
     */
    override fun toDomainModel() = LeaveBalance(
        leaveCode = leaveCode ?: "",
        leaveName = leaveName ?: "",
        leaveBalance = leaveBalance ?: 0.0
    )
}
