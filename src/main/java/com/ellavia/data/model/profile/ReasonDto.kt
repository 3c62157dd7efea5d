/*
 * Holds one dropdown entry read from the subBranch keys, with its Moshi adapter generated through
 * @JsonClass, and turns it into DropDownReason.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonDto(
    @Json(name = "subBranchCode")
    val id: String? = null,

    @Json(name = "subBranchName")
    val text: String? = null,

    @Json(name = "activeStatus")
    val active: String? = null
) : BaseDto<DropDownReason> {

    /**
     * activeStatus becomes true only for the exact string "1"; null, "0" or "true" all give false,
     * while a null id or text becomes an empty string.
     */
    override fun toDomainModel(): DropDownReason {
        return DropDownReason(
            id = id.orEmpty(),
            text = text.orEmpty(),
            activeStatus = active.equals("1")
        )
    }
}
