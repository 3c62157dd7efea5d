/*
 * Holds one task type as read from JSON, with every field optional, and turns it into a TaskType
 * whose fields are never null.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TaskType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskTypeDto(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "navigationCode")
    val navigationCode: String? = null,
    @Json(name = "typeId")
    val typeId: Int? = null,
    @Json(name = "typeName")
    val typeName: String? = null
): BaseDto<TaskType> {
    /**
     * Missing values fall back to 0 for numbers and an empty string for text, so an empty object
     * gives id 0, name "", code "" and count 0.
     */
    override fun toDomainModel(): TaskType {
        return TaskType(
            id = typeId ?: 0,
            name = typeName.orEmpty(),
            code = navigationCode.orEmpty(),
            count = count ?: 0
        )
    }

}
