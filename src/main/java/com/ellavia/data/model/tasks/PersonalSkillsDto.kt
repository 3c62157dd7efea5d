/*
 * Holds two skill lists read from JSON and maps them to a PersonalSkills domain model.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.PersonalSkills
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalSkillsDto(
    val employeeOrganizationDetails: List<Any>? = emptyList(),
    val employeePersonalDetails: List<EmployeePersonalDetailDto>? = emptyList(),
) : BaseDto<PersonalSkills> {
    override fun toDomainModel() = PersonalSkills(
        employeePersonalDetails?.map { it.toDomainModel() } ?: emptyList()
    )
}
