package com.ellavia.badge

import androidx.navigation.NavDirections
import com.ellavia.domain.model.more.Point

/**
 * The badges screen's action to the badge detail dialog; it builds
 * BadgeRewardsFragmentDirections$ActionToDetailDialog through the public constructor that takes the marker.
 */
class BadgeRewardsFragmentDirections private constructor() {
    companion object {
        fun actionToDetailDialog(
            tabSelection: String,
            duration: String,
            badgeId: Int,
            employeeId: Int,
            point: Point?
        ): NavDirections =
            `BadgeRewardsFragmentDirections$ActionToDetailDialog`(tabSelection, duration, badgeId, employeeId, point, null)
    }
}
