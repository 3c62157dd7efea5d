/*
 * Holds three optional social profile answers read from JSON and turns them into the domain
 * message.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SocialProfilesMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialProfileDetailsDto(

	@Json(name = "sayHelloToColleagues")
	val sayHelloToColleagues: String? = null,

	@Json(name = "whatDoYouLikeDoingInFreeTime")
	val whatDoYouLikeDoing: String? = null,

	@Json(name = "whatAreYourSkillset")
	val whatAreYourSkillset: String? = null

) : BaseDto<SocialProfilesMessage> {

	override fun toDomainModel(): SocialProfilesMessage {
		// Nulls become empty strings, passed as greeting, free time, then skillset, and the
		// free-time value comes from the key whatDoYouLikeDoingInFreeTime.
		return SocialProfilesMessage(
			sayHelloToColleagues ?: "",
			whatDoYouLikeDoing ?: "",
			whatAreYourSkillset ?: ""
		)
	}
}
