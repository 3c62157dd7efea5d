/*
 * Carries a welcome note's text sections and its assigned buddy.
 */
package com.ellavia.domain.model.inbox

data class WelcomeNoteMessage(
    val comments: String,
    val thingsYouShouldAvoidAtWork: String,
    val thingsYouShouldKnow: String,
    val welcomeMessage: String,
    val assignBuddyId: Int,
    val assignBuddyName: String,
    val assignBuddyCode: String
) {
    /**
     * Built once at construction, so name "A" with code "7" gives "A (7)".
     */
    val buddyName = "$assignBuddyName ($assignBuddyCode)"
}
