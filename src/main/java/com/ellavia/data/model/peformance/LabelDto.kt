/*
 * Holds a label as read from JSON, with every field optional, and maps it to the domain Label.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.Label
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelDto(
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "displayName")
    var displayName: String? = null,
    @Json(name = "labelNameId")
    var labelNameId: Int? = null,
    @Json(name = "systemName")
    var systemName: String? = null
) : BaseDto<Label> {
    /**
     * Absent values become defined ones: null strings turn into empty strings and a null
     * labelNameId turns into 0.
     */
    override fun toDomainModel(): Label {
        return Label(
            systemName = systemName.orEmpty(),
            displayName = displayName.orEmpty(),
            labelNameId = labelNameId?:0,
            description = description.orEmpty()
        )
    }
}
