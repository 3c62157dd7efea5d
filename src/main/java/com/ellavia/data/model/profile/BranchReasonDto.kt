/*
 * Holds one branch option for a dropdown; all three JSON fields are optional.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchReasonDto(
    @Json(name = "branchCode") val id: String? = null,
    @Json(name = "branchName") val text: String? = null,
    @Json(name = "activeStatus") val active: String? = null,
) : BaseDto<DropDownReason> {

    /**
     * Null id or text become empty, and active is true only for "1", so "0" or null gives false.
     */
    override fun toDomainModel() =
        DropDownReason(id.orEmpty(), text.orEmpty(), active.equals("1", ignoreCase = true))
}
