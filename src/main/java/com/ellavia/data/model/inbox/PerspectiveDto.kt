/*
 * Moshi-readable inbox perspective group whose four nullable JSON fields become a non-null
 * Perspective.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Perspective
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerspectiveDto(
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isGroupSystemDefined")
    val isGroupSystemDefined: Boolean? = null,
    @Json(name = "groupId")
    val groupId: Int? = null,
    @Json(name = "groupName")
    val groupName: String? = null
) : BaseDto<Perspective> {
    /**
     * Missing flags become false, a missing groupId 0 and a missing groupName an empty string, so
     * absent and default values look alike.
     */
    override fun toDomainModel(): Perspective {
        return Perspective(
            isActive ?: false,
            isGroupSystemDefined ?: false,
            groupId ?: 0,
            groupName.orEmpty()
        )
    }
}
