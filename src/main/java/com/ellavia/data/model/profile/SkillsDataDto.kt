package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.SkillsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsDataDto(
    @Json(name = "employeeOrganizationDetails")
    val employeeOrganizationDetails: List<SkillsInfoOrganizationDto>?,
    @Json(name = "employeePersonalDetails")
    val employeePersonalDetails: List<SkillsInfoDto>?
) : BaseDto<SkillsData> {
    override fun toDomainModel(): SkillsData {
        // A list that is absent or null in the JSON becomes an empty list, so the domain object
        // never holds a null list.
        return SkillsData(
            employeeOrganizationDetails = employeeOrganizationDetails?.map { it.toDomainModel() }
                .orEmpty(),
            employeePersonalDetails = employeePersonalDetails?.map { it.toDomainModel() }
                .orEmpty()
        )
    }
}
