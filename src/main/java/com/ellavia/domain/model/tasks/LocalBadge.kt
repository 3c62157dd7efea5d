/*
 * Fixed set of badges, each pairing a lookup key with a colour parsed from its hex string when the
 * enum is first loaded.
 */
package com.ellavia.domain.model.tasks

import android.graphics.Color

enum class LocalBadge(
    val key: String,
    val color: Int
) {
    /**
     * findLocalBadge matches on these keys, so each key must stay unique.
     */
    BADGE_1(key = "badge_1", color = Color.parseColor("#ffc540")),
    BADGE_2(key = "badge_2", color = Color.parseColor("#7bff96")),
    BADGE_3(key = "badge_3", color = Color.parseColor("#615fff")),
    BADGE_4(key = "badge_4", color = Color.parseColor("#ce9fed")),
    BADGE_5(key = "badge_5", color = Color.parseColor("#548754")),
    BADGE_6(key = "badge_6", color = Color.parseColor("#2e4d34")),
    BADGE_7(key = "badge_7", color = Color.parseColor("#5fe5ff")),
    BADGE_8(key = "badge_8", color = Color.parseColor("#ed9fbd")),
}
