/*
 * Holds the seven welcome-message strings read from JSON and converts them to the domain
 * WelcomeMessage, turning every missing or null value into an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.WelcomeMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeMessageDto (
	@Json(name = "assignBuddyCode") val assignBuddyCode : String? = null,
	@Json(name = "assignBuddyId") val assignBuddyId : String? = null,
	@Json(name = "assignBuddyName") val assignBuddyName : String? = null,
	@Json(name = "comments") val comments : String? = null,
	@Json(name = "thingsYouShouldAvoidAtWork") val thingsYouShouldAvoidAtWork : String? = null,
	@Json(name = "thingsYouShouldKnow") val thingsYouShouldKnow : String? = null,
	@Json(name = "welcomeMessage") val welcomeMessage : String? = null,
): BaseDto<WelcomeMessage> {
	override fun toDomainModel(): WelcomeMessage {
		// Arguments are positional, so their order must match WelcomeMessage's parameters; a DTO
		// with only welcomeMessage set yields six empty strings plus that message.
		return WelcomeMessage(
			assignBuddyCode ?: "",
			assignBuddyId ?: "",
			assignBuddyName ?: "",
			comments ?: "",
			thingsYouShouldAvoidAtWork ?: "",
			thingsYouShouldKnow ?: "",
			welcomeMessage ?: ""
		)
	}
}
