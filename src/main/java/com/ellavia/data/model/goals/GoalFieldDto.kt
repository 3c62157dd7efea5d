/*
 * Holds the four nullable goal-field flags parsed from JSON and converts them into a GoalField
 * with non-null values.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.GoalField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalFieldDto(

    @Json(name = "settingType")
    val settingType: String? = null,

    @Json(name = "isEditable")
    val isEditable: Boolean? = null,

    @Json(name = "isMandatory")
    val isMandatory: Boolean? = null,

    @Json(name = "isVisible")
    val isVisible: Boolean? = null
) : BaseDto<GoalField> {
    /**
     * Missing or null values become an empty string or false, and only an explicit true sets a
     * flag.
     */
    override fun toDomainModel() = GoalField(
        settingType.orEmpty(),
        isEditable == true,
        isMandatory == true,
        isVisible == true,
    )
}
