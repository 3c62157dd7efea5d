/*
 * Holds a welcome text, the assigned buddy's code, id and name, comments and workplace guidance
 * strings, all of them non-null.
 */
package com.ellavia.domain.model.inbox

data class WelcomeMessage(
    val assignBuddyCode: String,
    val assignBuddyId: String,
    val assignBuddyName: String,
    val comments: String,
    val thingsYouShouldAvoidAtWork: String,
    val thingsYouShouldKnow: String,
    val welcomeMessage: String
)
