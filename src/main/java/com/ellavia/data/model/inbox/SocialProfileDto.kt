/*
 * Wraps optional social profile details and maps them, with employeeInfo() from BaseDetailDto,
 * into SocialProfiles; the details stay null when absent.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SocialProfiles
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialProfileDto(
    @Json(name = "socialProfileViewDetailsModel")
    val socialProfileViewDetailsModel: SocialProfileDetailsDto? = null
) : BaseDetailDto(), BaseDto<SocialProfiles> {
    override fun toDomainModel() = SocialProfiles(
        employeeInfo(),
        socialProfileViewDetailsModel?.toDomainModel()
    )
}
