/*
 * Holds a badge's detail payload (image, name, custom status and feed entries) and builds a Badge
 * from those fields once, when the object is constructed.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.model.tasks.LocalBadge

private const val DATE_FORMAT = "dd/MM/yyyy"

data class BadgeDetailResponse(
    val badgeImage: String,
    val badgeName: String,
    val customStatus: Boolean,
    val feedCount: Int,
    val feedDetails: List<FeedDetail>,
    val localBadge: LocalBadge? = null
) {
    /**
     * Set only in init; copy() runs the constructor again, so a copy rebuilds it from its own
     * fields.
     */
    val badge: Badge

    init {
        // Remaining Badge properties keep their defaults
        badge = Badge(
            0,
            badgeName,
            true,
            badgeImage,
            customStatus,
            localBadge
        )
    }
}
