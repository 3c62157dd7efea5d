/*
 * Screen event types, each carrying a fixed label string in its value property.
 */
package com.ellavia.domain.model

enum class SurveyEventType(val value: String) {
    FEED_SCREEN("Home Production"),
    INBOX_SCREEN("Inbox Production"),
    REQUEST_SCREEN("Request Production"),
    TEAMS_SCREEN("Teams Production"),
    MORE_SCREEN("More Production"),
}
