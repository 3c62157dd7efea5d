/*
 * Turns one endorsement JSON record into a DropDownReason.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndorseDto(

    @Json(name = "skillId")
    val skillId: Int?,

    @Json(name = "endorseCount")
    val endorseCount: Int?,

    @Json(name = "activeStatus")
    val isEndorse: Int?

) : BaseDto<DropDownReason> {

    /**
     * Kotlin string templates write null as "null", so a missing skillId or endorseCount becomes
     * that text. The flag is true only when activeStatus is 0; null or any other value gives
     * false.
     */
    override fun toDomainModel() = DropDownReason(
        "$skillId",
        "$endorseCount",
        isEndorse == 0
    )
}
