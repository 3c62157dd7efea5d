/*
 * Describes one leave type's balance for an employee as received from JSON, with every field
 * nullable, and converts it to WidgetLeaveDetail with non-null defaults.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.WidgetLeaveDetail
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetLeaveDetailDto(
    @Json(name = "createdBy")
    val createdBy: Int?,
    @Json(name = "createdByName")
    val createdByName: String?,
    @Json(name = "createdDate")
    val createdDate: String?,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "floatingLeaveBalance")
    val floatingLeaveBalance: Double?,
    @Json(name = "leaveBalance")
    val leaveBalance: Double?,
    @Json(name = "leaveBalanceDetails")
    val leaveBalanceDetails: String?,
    @Json(name = "leaveBalanceId")
    val leaveBalanceId: Int?,
    @Json(name = "leaveCode")
    val leaveCode: String?,
    @Json(name = "leaveId")
    val leaveId: Int?,
    @Json(name = "leaveName")
    val leaveName: String?,
) : BaseDto<WidgetLeaveDetail> {
    /**
     * Missing numbers become 0 or 0.0 and missing strings become empty, so a zero balance and an
     * absent one look the same after mapping; for example, a null leaveBalance yields 0.0.
     * createdDate falls back to currentTime() when toClearanceDateTime returns null, so a missing
     * date reads as the moment of mapping.
     */
    override fun toDomainModel() = WidgetLeaveDetail(
        createdBy = createdBy ?: 0,
        createdByName = createdByName.orEmpty(),
        createdDate = createdDate.toClearanceDateTime() ?: currentTime(),
        employeeId = employeeId ?: 0,
        floatingLeaveBalance = floatingLeaveBalance ?: 0.0,
        leaveBalance = leaveBalance ?: 0.0,
        leaveBalanceDetails = leaveBalanceDetails.orEmpty(),
        leaveBalanceId = leaveBalanceId ?: 0,
        leaveCode = leaveCode.orEmpty(),
        leaveId = leaveId ?: 0,
        leaveName = leaveName.orEmpty(),
    )
}
