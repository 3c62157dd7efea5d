/*
 * Holds one project choice read from JSON and maps it to a DropDownReason.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectReasonDto(
    @Json(name = "projectId")
    val id: String? = null,
    @Json(name = "projectName")
    val text: String? = null,
    @Json(name = "activeStatus")
    val active: Boolean? = true
) : BaseDto<DropDownReason> {

    override fun toDomainModel(): DropDownReason {
        // A null id or text becomes an empty string and a null active becomes true, so the domain
        // model never receives null.
        return DropDownReason(id ?: "", text ?: "", active ?: true)
    }
}
