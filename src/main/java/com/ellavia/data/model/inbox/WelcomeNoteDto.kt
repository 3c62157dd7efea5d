/*
 * Holds the welcome-note response, a nested message model plus shortcut and buddy-task lists, and
 * maps it to WelcomeNote along with the result of employeeInfo().
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.WelcomeNote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeNoteDto(
    @Json(name = "welcomeMessageViewDetailsModel") val welcomeMessageViewDetailsModel : WelcomeNoteMessageDto? = null,
    @Json(name = "shortcutDetails") val shortcutDetails : List<ShortCutDetailsDto>? = null,
    @Json(name = "buddyTaskDetails") val buddyTaskDetails : List<BuddyTaskDetailsDto>? = null,
) : BaseDetailDto(), BaseDto<WelcomeNote> {
    override fun toDomainModel(): WelcomeNote {
        return WelcomeNote(
            employeeInfo(),
            welcomeMessageViewDetailsModel?.toDomainModel(),
            shortcutDetails?.map { it.toDomainModel() } ?: emptyList(),
            buddyTaskDetails?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
