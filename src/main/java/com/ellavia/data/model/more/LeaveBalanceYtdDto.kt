/*
 * Holds one leave ledger row for a month and year as parsed from JSON, and converts it to the
 * domain LeaveBalanceYTD.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveBalanceYtdDto(
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "leaveId")
    val leaveId: Int? = null,
    @Json(name = "employeeLedgerId")
    val employeeLedgerId: Int? = null,
    @Json(name = "openingBalance")
    val openingBalance: Double? = null,
    @Json(name = "availedBalance")
    val availedBalance: Double? = null,
    @Json(name = "accrualBalance")
    val accrualBalance: Double? = null,
    @Json(name = "closingBalance")
    val closingBalance: Double? = null,
    @Json(name = "leaveMonth")
    val leaveMonth: Int? = null,
    @Json(name = "leaveYear")
    val leaveYear: Int? = null
) : BaseDto<LeaveBalanceYTD> {
    /**
     * Each null or absent field becomes 0 or 0.0, so a row of only {"leaveId":3} maps to leaveId 3
     * with every other value zero. Afterwards a real zero and a missing value can't be told apart.
     */
    override fun toDomainModel(): LeaveBalanceYTD {
        return LeaveBalanceYTD(
            employeeId = employeeId ?: 0,
            leaveId = leaveId ?: 0,
            employeeLedgerId = employeeLedgerId ?: 0,
            openingBalance = openingBalance ?: 0.0,
            availedBalance = availedBalance ?: 0.0,
            accrualBalance = accrualBalance ?: 0.0,
            closingBalance = closingBalance ?: 0.0,
            leaveMonth = leaveMonth ?: 0,
            leaveYear = leaveYear ?: 0
        )
    }
}
