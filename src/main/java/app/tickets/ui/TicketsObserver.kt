/*
 * Observes LiveData for the tickets screen. The fixed type chooses among reloading tickets on any
 * change, fetching more once a flag turns true, driving the refresh indicator and toggling the
 * veil on the list.
 */
package app.tickets.ui

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.more.databinding.FragmentTicketsBinding
import com.ellavia.more.tickets.TicketsFragment

class TicketsObserver(
    private val fragment: TicketsFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(item: Any?) {
        when (type) {
            0 -> {
                // The value itself is not used; any change, null included, triggers the reload.
                item as Int?
                fragment.viewModel.reloadTickets()
            }
            1 -> {
                item as Boolean
                // More tickets are loaded only once a page count is known, reusing the current
                // request with false as the second argument.
                if (item && fragment.viewModel.pageCount.value != null) {
                    fragment.viewModel.loadTickets(fragment.viewModel.currentRequest, false)
                }
            }
            2 -> {
                item as Boolean?
                UiHelpers.setRefreshingChecked(
                    item,
                    "refresh",
                    (fragment.binding as FragmentTicketsBinding).swipeRefresh
                )
            }
            else -> {
                // This is a non-null cast, so a null value throws here.
                item as Boolean
                if (item) (fragment.binding as FragmentTicketsBinding).shimmerList.veil()
                else (fragment.binding as FragmentTicketsBinding).shimmerList.unVeil()
            }
        }
    }
}
