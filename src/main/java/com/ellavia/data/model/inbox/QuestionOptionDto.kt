/*
 * Holds one selectable option as parsed from JSON, with every field nullable and defaulting to
 * null, and maps it to the domain QuestionOption.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.QuestionOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionOptionDto(
    @Json(name = "optionId")
    val optionId: Int? = null,
    @Json(name = "optionText")
    val optionText: String? = null,
    @Json(name = "isSelected")
    val isSelected: Boolean? = null
) : BaseDto<QuestionOption> {

    /**
     * Nulls are replaced: optionId becomes 0, optionText an empty string and isSelected false, so
     * an option with no flag counts as not selected.
     */
    override fun toDomainModel(): QuestionOption {
        return QuestionOption(
            optionId ?: 0,
            optionText.orEmpty(),
            isSelected ?: false
        )
    }

    override fun toString(): String {
        return StringBuilder()
            .append("QuestionOptionDto(optionId=")
            .append(optionId)
            .append(", optionText=")
            .append(optionText)
            .append(", isSelected=")
            .append(isSelected)
            .append(')')
            .toString()
    }
}
