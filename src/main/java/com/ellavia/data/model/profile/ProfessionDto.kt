package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.ProfessionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfessionDto(
	@Json(name = "employeeId")
	val employeeId: Int? = null,
	@Json(name = "employeeExperienceEntity")
	val employeeExperienceEntity: List<ExperienceInfoDto>? = null,
	@Json(name = "employeeEducationEntity")
	val employeeEducationEntity: List<EducationInfoDto>? = null,
) : BaseDto<ProfessionInfo> {
	/**
	 * A missing id becomes 0 and a missing list becomes an empty list rather than null.
	 */
	override fun toDomainModel() =
		ProfessionInfo(
			employeeId = employeeId ?: 0,
			employeeExperienceEntity = employeeExperienceEntity?.map { it.toDomainModel() }.orEmpty(),
			employeeEducationEntity = employeeEducationEntity?.map { it.toDomainModel() }.orEmpty()
		)
}
