package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeePersonalDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalDetailDto(
	val documentFileName : String? = null,
	val fileVirtualPath : String? = null,
	val isPrimary : Boolean? = null,
	val personalSkillId : Int? = null,
	val proficiencyId : Int? = null,
	val proficiencyName : String? = null,
	val skillId : Int? = null,
	val skillName : String? = null,
	val uploadedFileName : String? = null
) : BaseDto<EmployeePersonalDetail> {

	/**
	 * Arguments are passed by position, so their order must match EmployeePersonalDetail's
	 * parameter order; a mismatch would silently swap same-typed values.
	 */
	override fun toDomainModel(): EmployeePersonalDetail {
		return EmployeePersonalDetail(
			documentFileName.orEmpty(),
			fileVirtualPath.orEmpty(),
			isPrimary ?: false,
			personalSkillId ?: 0,
			proficiencyId ?: 0,
			proficiencyName.orEmpty(),
			skillId ?: 0,
			skillName.orEmpty(),
			uploadedFileName.orEmpty()
		)
	}
}
