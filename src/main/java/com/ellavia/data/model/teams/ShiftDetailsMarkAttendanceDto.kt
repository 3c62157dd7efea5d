/*
 * Holds one leave-type entry with every property nullable, as Moshi reads it, and converts it to a
 * ShiftDetailIMarkAttendanceItem through BaseDto.
 */
package com.ellavia.data.model.teams

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ShiftDetailIMarkAttendanceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftDetailsMarkAttendanceDto(
	@Json(name = "allowLeaveDonate")
	val allowLeaveDonate: Boolean?,
	@Json(name = "calsaBexBalance")
	val calsaBexBalance: Double?,
	@Json(name = "isActive")
	val isActive: Boolean?,
	@Json(name = "isEncashmentAllowed")
	val isEncashmentAllowed: Boolean?,
	@Json(name = "leaveCode")
	val leaveCode: String?,
	@Json(name = "leaveCycle")
	val leaveCycle: String?,
	@Json(name = "leaveId")
	val leaveId: Int?,
	@Json(name = "leaveName")
	val leaveName: String?,
	@Json(name = "leavePaidUnpaid")
	val leavePaidUnpaid: String?
) : BaseDto<ShiftDetailIMarkAttendanceItem> {
	/**
	 * Replaces each null with a fixed default: 0 for leaveId, empty text for strings, false for
	 * flags and 0.0 for calsaBexBalance. As a result, a missing leaveId cannot be told apart from
	 * a real 0.
	 */
	override fun toDomainModel(): ShiftDetailIMarkAttendanceItem {
		return ShiftDetailIMarkAttendanceItem(
			leaveId = leaveId ?: 0,
			leaveCycle = leaveCycle.orEmpty(),
			leavePaidUnpaid = leavePaidUnpaid.orEmpty(),
			isActive = isActive ?: false,
			leaveCode = leaveCode.orEmpty(),
			leaveName = leaveName.orEmpty(),
			isEncashmentAllowed = isEncashmentAllowed ?: false,
			allowLeaveDonate = allowLeaveDonate ?: false,
			calsaBexBalance = calsaBexBalance ?: 0.0
		)
	}
}
