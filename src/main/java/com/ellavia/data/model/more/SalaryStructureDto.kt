/*
 * Holds the salary structure payload as Moshi parses it, with every field optional and null by
 * default, and converts it into the domain SalaryStructure.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.SalaryStructure
import com.ellavia.domain.model.more.SalaryStructureOtherDetailsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalaryStructureDto(
	@Json(name = "salaryStructureOtherDetailsEntity")
	val salaryStructureOtherDetailsEntity: SalaryStructureOtherDetailsEntityDto? = null,
	@Json(name = "allowanceTags")
	val allowanceTags: List<AllowanceTagDto>? = null,
	@Json(name = "salaryComponentEntity")
	val salaryComponentEntity: List<SalaryComponentEntityDto>? = null,
	@Json(name = "salaryTags")
	val salaryTags: List<SalaryTagDto>? = null
) : BaseDto<SalaryStructure> {
	override fun toDomainModel(): SalaryStructure {
		// An absent list becomes an empty list. The details object stays null when absent and is
		// converted only when it is present.
		return SalaryStructure(
			salaryStructureOtherDetailsEntity?.toDomainModel(),
			allowanceTags?.map { it.toDomainModel() } ?: emptyList(),
			salaryComponentEntity?.map { it.toDomainModel() } ?: emptyList(),
			salaryTags?.map { it.toDomainModel() } ?: emptyList()
		)
	}
}
