/*
 * Holds one grade entry and converts it to a DropDownReason. The gradeCode, gradeName and
 * activeStatus keys are renamed to id, text and active.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeReasonDto(
    @Json(name = "gradeCode")
    val id: String? = null,
    @Json(name = "gradeName")
    val text: String? = null,
    @Json(name = "activeStatus")
    val active: String? = null
) : BaseDto<DropDownReason> {

    /**
     * active counts as true only when the status is exactly "1". Null, or any other text, gives
     * false.
     */
    override fun toDomainModel(): DropDownReason {
        return DropDownReason(
            id ?: "", text ?: "", active.equals("1")
        )
    }
}
