package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.WelcomeNoteMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeNoteMessageDto(
    @Json(name = "comments")
    val comments: String? = null,
    @Json(name = "thingsYouShouldAvoidAtWork")
    val thingsYouShouldAvoidAtWork: String? = null,
    @Json(name = "thingsYouShouldKnow")
    val thingsYouShouldKnow: String? = null,
    @Json(name = "welcomeMessage")
    val welcomeMessage: String? = null,
    @Json(name = "assignBuddyId")
    val assignBuddyId: Int? = null,
    @Json(name = "assignBuddyName")
    val assignBuddyName: String? = null,
    @Json(name = "assignBuddyCode")
    val assignBuddyCode: String? = null
): BaseDto<WelcomeNoteMessage> {
    override fun toDomainModel(): WelcomeNoteMessage {
        // Every null is replaced with a default: an empty string for text fields and 0 for
        // assignBuddyId, so a missing buddy id and an id of 0 look the same in the domain model.
        // Arguments are passed by position, so their order must match WelcomeNoteMessage's
        // parameter order.
        return WelcomeNoteMessage(
            comments.orEmpty(),
            thingsYouShouldAvoidAtWork.orEmpty(),
            thingsYouShouldKnow.orEmpty(),
            welcomeMessage.orEmpty(),
            assignBuddyId?:0,
            assignBuddyName.orEmpty(),
            assignBuddyCode.orEmpty()
        )
    }
}
