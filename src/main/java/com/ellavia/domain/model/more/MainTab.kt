/*
 * Names two main tabs, each with a fixed numeric id.
 */
package com.ellavia.domain.model.more

enum class MainTab(val id: Int) {
    TabBadges(0),
    TabRewardsPoints(1)
}
