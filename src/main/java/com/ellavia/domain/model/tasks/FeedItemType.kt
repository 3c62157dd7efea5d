/*
 * Fixed set of feed item kinds, each paired with its wire string.
 */
package com.ellavia.domain.model.tasks

enum class FeedItemType(val type: String) {
    SOCIAL_PROFILE("SocialProfile"),
    HR_POST("HRPost"),
    BADGE("Badge"),
    POINTS("Points"),
    ENDORSEMENT("Endorsement"),
    NONE("None")
}
