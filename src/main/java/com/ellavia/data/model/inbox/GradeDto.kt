/*
 * Holds the grade fields of an inbox JSON object, all nullable and without defaults, and maps them
 * into a Mapped whose three strings use empty strings for missing values.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Mapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeDto(
    @Json(name = "activeStatus")
    val activeStatus: String?,
    @Json(name = "gradeCode")
    val gradeCode: String?,
    @Json(name = "gradeName")
    val gradeName: String?
): BaseDto<Mapped> {
    override fun toDomainModel(): Mapped {
        return Mapped(
            activeStatus ?: "",
            gradeCode ?: "",
            gradeName ?: ""
        )
    }
}
