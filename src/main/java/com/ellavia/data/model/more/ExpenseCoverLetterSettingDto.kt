/*
 * Holds the optional flag that permits downloading an expense cover letter and maps it to
 * ExpenseCoverLetterSetting.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.ExpenseCoverLetterSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseCoverLetterSettingDto(
    @param:Json(name = "isAllowExpenseCoverLetterDownload") val isAllowExpenseCoverLetterDownload: Boolean? = null
) : BaseDto<ExpenseCoverLetterSetting> {
    /**
     * A missing or null flag maps to true, so download stays allowed unless the JSON sends false.
     */
    override fun toDomainModel(): ExpenseCoverLetterSetting =
        ExpenseCoverLetterSetting(
            isAllowExpenseCoverLetterDownload ?: true
        )
}
