/*
 * Holds one leave type as read from JSON and converts it into the domain LeaveType. Every field is
 * nullable and defaults to null. Moshi fills the fields by the keys named in each Json annotation.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.LeaveType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveTypeDto(
    @Json(name = "leaveId") val leaveId: Int? = null,
    @Json(name = "leavePaidUnpaid") val leavePaidUnpaid: String? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "leaveCycle") val leaveCycle: String? = null,
    @Json(name = "leaveCode") val leaveCode: String? = null,
    @Json(name = "leaveName") val leaveName: String? = null,
    @Json(name = "isEncashmentAllowed") val isEncashmentAllowed: Boolean? = null,
    @Json(name = "allowLeaveDonate") val allowLeaveDonate: Boolean? = null,
    @Json(name = "calsaBexBalance") val calsaBexBalance: Int? = null
) : BaseDto<LeaveType> {

    /**
     * Nulls become 0 for the two Int fields, an empty string for the four String fields and false
     * for the three Boolean fields. A missing key and an explicit JSON null therefore give the
     * same domain value.
     */
    override fun toDomainModel(): LeaveType {
        return LeaveType(
            leaveId = leaveId ?: 0,
            leaveCycle = leaveCycle.orEmpty(),
            leavePaidUnpaid = leavePaidUnpaid.orEmpty(),
            isActive = isActive ?: false,
            leaveCode = leaveCode.orEmpty(),
            leaveName = leaveName.orEmpty(),
            isEncashmentAllowed = isEncashmentAllowed ?: false,
            allowLeaveDonate = allowLeaveDonate ?: false,
            calsaBexBalance = calsaBexBalance ?: 0
        )
    }
}
