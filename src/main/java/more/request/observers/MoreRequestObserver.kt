package more.request.observers

import androidx.lifecycle.Observer
import com.ellavia.more.request.MoreRequestFragment

/**
 * The requests screen's observers, by index: 0 the selected page (its requests are fetched), 1 the
 * refresh flag (the swipe spinner), 2 the paging load (its end clears the refresh flag) and 3 the
 * loader (the list's veil).
 */
class MoreRequestObserver(
    val fragment: MoreRequestFragment,
    val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> (value as Int?)?.let { fragment.viewModel.fetchRequests(it) }
            1 -> fragment.binding.swipeLayout.isRefreshing = value == true
            2 -> if (value == false) fragment.viewModel.isLoading.postValue(false)
            else -> if (value == true) fragment.binding.veilRecycler.veil() else fragment.binding.veilRecycler.unVeil()
        }
    }
}
