/*
 * Carries a training's id and name from JSON and maps them to TrainingTag, turning a missing id
 * into 0 and a missing name into an empty string.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.TrainingTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingTagDto(
    @Json(name = "trainingId")
    val trainingId: Int? = null,
    @Json(name = "trainingName")
    val trainingName: String? = null
) : BaseDto<TrainingTag> {
    override fun toDomainModel() = TrainingTag(
        trainingId = trainingId ?: 0, trainingName = trainingName ?: ""
    )
}
