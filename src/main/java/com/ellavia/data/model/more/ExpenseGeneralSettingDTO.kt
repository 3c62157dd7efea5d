/*
 * Holds the optional project-advance flag from the expense general settings and wraps it in a
 * DropDownReason.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseGeneralSettingDTO(
	@param:Json(name = "isExpenseAdvanceProject")
	val isExpenseAdvanceProject: Boolean? = null
) : BaseDto<DropDownReason>
{
	/**
	 * Both text fields are set to empty strings, and a null flag becomes true.
	 */
	override fun toDomainModel(): DropDownReason =  DropDownReason("", "", isExpenseAdvanceProject ?: true)
}
