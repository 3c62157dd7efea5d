package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateDto(
    @Json(name = "stateCode")
    val id: String? = null,
    @Json(name = "stateName")
    val text: String? = null,
    @Json(name = "activeStatus")
    val active: String? = null
) : BaseDto<DropDownReason> {
    /**
     * activeStatus is true only when activeStatus is exactly "1". Null or any other value gives
     * false.
     */
    override fun toDomainModel(): DropDownReason = DropDownReason(id = id.orEmpty(), text = text.orEmpty(), activeStatus = active.equals("1"))
}
