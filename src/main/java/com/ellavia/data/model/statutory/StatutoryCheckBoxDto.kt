/*
 * Carries one statutory check-box entry from JSON, every field optional, and maps it to a
 * StatutoryCheckBox with no nulls.
 */
package com.ellavia.data.model.statutory

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.statutory.StatutoryCheckBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatutoryCheckBoxDto(
    @Json(name = "columnName")
    val columnName: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "controlType")
    val controlType: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null
) : BaseDto<StatutoryCheckBox> {
    /**
     * Null strings become empty and a null isActive becomes false; the last argument is always
     * false whatever the JSON holds.
     */
    override fun toDomainModel(): StatutoryCheckBox {
        return StatutoryCheckBox(
            columnName = columnName.orEmpty(),
            displayName = displayName.orEmpty(),
            controlType = controlType.orEmpty(),
            isActive = isActive == true,
            false
        )
    }

}
