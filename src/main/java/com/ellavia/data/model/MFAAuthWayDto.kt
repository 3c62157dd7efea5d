/*
 * Holds one multi-factor authentication method as received in JSON with capitalised keys, all
 * required, and converts it to the domain MFAAuthWay.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.MFAAuthType
import com.ellavia.domain.model.MFAAuthWay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFAAuthWayDto(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Type")
    val type: String,
    @Json(name = "Detail")
    val detail: String,
    @Json(name = "IsUsed")
    val isUsed: Boolean
) : BaseDto<MFAAuthWay> {
    /**
     * A type string that matches no MFAAuthType's type value falls back to EMAIL instead of
     * failing.
     */
    override fun toDomainModel(): MFAAuthWay {
        return MFAAuthWay(
            id = id,
            type = MFAAuthType.values().find { it.type == type } ?: MFAAuthType.EMAIL,
            detail = detail,
            isUsed = isUsed
        )
    }
}
