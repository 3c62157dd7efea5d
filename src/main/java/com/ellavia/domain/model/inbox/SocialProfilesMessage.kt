/*
 * Holds three free-text answers that make up one social-profile message.
 */
package com.ellavia.domain.model.inbox

data class SocialProfilesMessage(
    val sayHelloToColleagues: String,
    val whatDoYouLikeDoing: String,
    val whatAreYourSkillSet: String
)
