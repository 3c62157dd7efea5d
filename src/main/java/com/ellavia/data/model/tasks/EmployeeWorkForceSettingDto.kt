/*
 * Carries the live-tracking flag as a raw string from JSON and turns it into the boolean the
 * domain model uses.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeeWorkForceSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeWorkForceSettingDto(
	@Json(name = "isEnableLiveTracking") val isEnableLiveTracking: String?
) : BaseDto<EmployeeWorkForceSetting> {
	/**
	 * Any value other than "N" enables tracking, for example "Y" gives true, "N" gives false and
	 * lowercase "n" gives true.
	 */
	override fun toDomainModel(): EmployeeWorkForceSetting {
		// A missing or empty flag counts as "N"
		return EmployeeWorkForceSetting(
			isEnableLiveTracking = isEnableLiveTracking.orEmpty().ifEmpty { "N" } != "N"
		)
	}
}
