/*
 * Relays LiveData emissions to the badge rewards screen, with kind choosing the effect: 0 drives
 * the swipe-refresh indicator, 1 selects the emitted tab, and any other kind reselects the view
 * model's current tab.
 */
package app.dispatch3

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.badge.BadgeRewardsFragment
import com.ellavia.badge.databinding.FragmentBadgeRewardsBinding

class BadgeRewardsObserver(val fragment: BadgeRewardsFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val c: BadgeRewardsFragment = fragment
                val d: Boolean? = t as Boolean?
                UiHelpers.setRefreshingChecked(
                    d,
                    "refresh",
                    (c.binding!! as FragmentBadgeRewardsBinding).swipeRefreshLayout
                )
            }
            1 -> {
                val c: BadgeRewardsFragment = fragment
                val it: Int = t as Int
                c.viewModel.selectTab(it)
            }
            else -> {
                // Ignores the emitted value; a null selected tab falls back to tab 0.
                fragment.viewModel.selectTab(fragment.viewModel.selectedTab.value ?: 0)
            }
        }
    }
}
