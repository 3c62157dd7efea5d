/*
 * Shows a paginated list of trips for marking attendance, with a date picker filter and per-trip
 * expand and collapse. The fragment binds an adapter to the view model's tripList LiveData, feeds
 * scroll events to a PaginationListener, and shows nextPageLoading as a loading-more state. Row
 * clicks return through tripListener: map clicks navigate to the location detail graph, while
 * expand and collapse publish a rebuilt tripList with the changed item state, which the adapter
 * then redraws. Dismiss events from the activity-scoped shared view model pass a user id to this
 * fragment's view model.
 */
package com.ellavia.locationtracker.ui.mark_attandance

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.START_DATE
import com.ellavia.locationtracker.adapter.TripsMarkAttendanceAdapter
import com.ellavia.locationtracker.databinding.FragmentMarkAttandenceTripsBinding
import com.ellavia.locationtracker.model.MarkAttendanceTrip
import com.ellavia.locationtracker.model.RecyclerViewState
import com.ellavia.locationtracker.model.TripMarkAttendanceAction
import com.ellavia.locationtracker.ui.TripsSharedViewModel
import com.ellavia.locationtracker.ui.detail.LocationDetailFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripsMarkAttendanceFragment :
    AbsTripsFragment<FragmentMarkAttandenceTripsBinding, MarkAttendanceTrip, TripsMarkAttendanceViewModel>() {

    private companion object {
        /**
         * Index of the top row; expanding or collapsing it also runs onExpand or onCollapse.
         */
        const val FIRST_POSITION = 0
    }

    override val isTripDetailDialog: Boolean = true
    override val viewModel: TripsMarkAttendanceViewModel by viewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_mark_attandence_trips
    /**
     * Scoped to the activity, so its dismissEvent can come from outside this fragment.
     */
    private val sharedViewModel: TripsSharedViewModel by activityViewModels()

    override fun onViewInflated() {
        observeDialogs(viewModel)
        val markAttendanceAdapter = TripsMarkAttendanceAdapter(tripListener)
        binding.tripRv.setAdapter(markAttendanceAdapter)
        binding.tripRv.configure(R.layout.shimmer_inbox_list_item)
        // A null value is treated as not loading, since only true turns the loading state on.
        viewModel.nextPageLoading.observe(viewLifecycleOwner) {
            binding.tripRv.setLoadingMore(it == true)
        }
        (binding.tripRv.recyclerView.layoutManager as? LinearLayoutManager)?.let {
            binding.tripRv.recyclerView.addOnScrollListener(
                PaginationListener(viewModel, it)
            )
        }
        viewModel.tripList.observe(viewLifecycleOwner) { list ->
            markAttendanceAdapter.submitList(list)
        }
        title = getString(DomainR.string.live_location)
        binding.inputTextField.container.apply {
            // The field never takes focus, so a tap goes to the click listener, which opens the
            // picker.
            isFocusable = false
            setSafeOnClickListener {
                // The picker is bounded by START_DATE and END_DATE and opens on the view model's
                // selectedDate.
                viewModel.showDialog(
                    DialogConfig.DatePicker(
                        minDate = START_DATE,
                        maxDate = END_DATE,
                        startDate = viewModel.selectedDate,
                        selectionCallback = selectionCallback(viewModel),
                        negativeCallback = negativeCallback(viewModel)
                    )
                )
            }
        }
        sharedViewModel.dismissEvent.observe(viewLifecycleOwner) {
            it?.let { userId ->
                viewModel.onUserDismiss(userId)
            }
        }
        viewModel.scrollEvent.observe(viewLifecycleOwner) {
            // Scrolls to the top only when the adapter has at least one item.
            if ((binding.tripRv.recyclerView.adapter?.itemCount ?: 0) > 0) {
                binding.tripRv.recyclerView.scrollToPosition(0)
            }
        }
    }

    private val tripListener = object : OnItemClickListener<TripMarkAttendanceAction> {
        override fun onItemClick(item: TripMarkAttendanceAction) {
            when (item) {
                is TripMarkAttendanceAction.ViewMapAction -> {
                    navController.navigate(
                        R.id.location_tracking_nav_graph,
                        LocationDetailFragmentArgs.Builder(
                            item.item.tripItemEntry
                        ).build().toBundle()
                    )
                }
                is TripMarkAttendanceAction.ExpandAction -> {
                    // The clicked row is replaced in a copy of the list by a copy of the trip with
                    // a new state.
                    val trip = item.item
                    val position = item.position
                    // With waypoints already loaded, the row goes straight to EXPAND; otherwise it
                    // shows INTERMEDIATE while getWayPoints runs. For example, a click at position
                    // 3 without loaded waypoints swaps item 3 for an INTERMEDIATE copy, and the
                    // list size is unchanged.
                    if (trip.wayPointLoaded) {
                        // toMutableList builds a new list, so the list LiveData currently holds is
                        // left as it is and a new list is published. If tripList has no value,
                        // nothing changes.
                        val updatedList = viewModel.tripList.value?.toMutableList()
                        // Removing and re-adding at the same index keeps the order and size. The
                        // position must lie inside the list, or removeAt throws
                        // IndexOutOfBoundsException.
                        updatedList?.removeAt(position)
                        updatedList?.add(
                            position, trip.copy(
                                itemState = RecyclerViewState.EXPAND
                            )
                        )
                        if (updatedList != null) {
                            viewModel.tripList.value = updatedList
                        }
                    } else {
                        val updatedList = viewModel.tripList.value?.toMutableList()
                        updatedList?.removeAt(position)
                        updatedList?.add(
                            position,
                            trip.copy(itemState = RecyclerViewState.INTERMEDIATE)
                        )
                        if (updatedList != null) {
                            viewModel.tripList.value = updatedList
                            // Runs on viewModelScope, so the load is tied to the view model rather
                            // than to the fragment's view.
                            viewModel.viewModelScope.launch { getWayPoints(viewModel, trip) }
                        }
                    }
                    if (FIRST_POSITION == position) {
                        viewModel.viewModelScope.launch { onExpand(viewModel) }
                    }
                }
                is TripMarkAttendanceAction.CollapseAction -> {
                    val trip = item.item
                    val position = item.position
                    // Collapse swaps in a COLLAPSE copy the same way, whether or not waypoints
                    // were loaded.
                    val updatedList = viewModel.tripList.value?.toMutableList()
                    updatedList?.removeAt(position)
                    updatedList?.add(
                        position, trip.copy(
                            itemState = RecyclerViewState.COLLAPSE
                        )
                    )
                    if (updatedList != null) {
                        viewModel.tripList.value = updatedList
                    }

                    if (FIRST_POSITION == position) {
                        viewModel.viewModelScope.launch { onCollapse(viewModel) }
                    }
                }
            }
        }
    }
}
