/*
 * Carries the welcome-team payload (an optional welcome message, shortcut list and buddy task
 * list) and maps it to a WelcomeTeam together with employeeInfo().
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.WelcomeTeam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeTeamDto(
    @Json(name = "welcomeMessageViewDetailsModel")
    val welcomeMessageViewDetailsModel: WelcomeMessageDto? = null,
    @Json(name = "shortcutDetails")
    val shortcutDetails: List<ShortCutDetailsDto>? = null,
    @Json(name = "buddyTaskDetails")
    val buddyTaskDetails: List<BuddyTaskDetailsDto>? = null,
): BaseDetailDto(), BaseDto<WelcomeTeam> {
    override fun toDomainModel(): WelcomeTeam {
        return WelcomeTeam(
            employeeInfo = employeeInfo(),
            welcomeMessageViewDetailsModel = welcomeMessageViewDetailsModel?.toDomainModel(),
            shortcutDetails = shortcutDetails?.map { it.toDomainModel() }.orEmpty(),
            buddyTaskDetails = buddyTaskDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }

}
