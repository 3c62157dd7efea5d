/*
 * Holds one dropdown reason from JSON, whose id may be any JSON type.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropDownReasonDto(
    @Json(name = "id") val id: Any? = null,
    @Json(name = "text") val text: String? = null
): BaseDto<DropDownReason> {
    override fun toDomainModel(): DropDownReason {
        // A null id becomes the text "null", not "". Moshi reads a JSON number into Any as a
        // Double, so 3 becomes "3.0".
        return DropDownReason(id = id.toString(), text = text.orEmpty())
    }

}
