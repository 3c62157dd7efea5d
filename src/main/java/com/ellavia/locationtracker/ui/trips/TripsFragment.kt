/*
 * Shows two trip lists on one screen, expense trips in secondaryList and attendance trips in
 * primaryList, with footerLayout and contentLayout acting as the tabs between them. onViewInflated
 * starts flow collection, gives each list its own TripsAdapter with the same three callbacks and a
 * PaginationListener, and wires the tab clicks. After that, the view model drives the screen:
 * enable flags show a tab and request its data, the selected tab decides which list is visible,
 * list flows feed the adapters, and one loading flag veils both lists.
 */
package com.ellavia.locationtracker.ui.trips

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.locationtracker.adapter.TripsAdapter
import com.ellavia.locationtracker.databinding.FragmentTripsBinding
import com.ellavia.locationtracker.location.model.TripActions
import com.ellavia.locationtracker.ui.TripsSharedViewModel
import com.ellavia.locationtracker.ui.detail.LocationDetailFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripsFragment: Hilt_TripsFragment<FragmentTripsBinding, TripsViewModel>() {

    /**
     * Fragment-scoped; this same instance goes to the base class through createViewModel and to
     * both PaginationListeners.
     */
    private val viewModel: TripsViewModel by viewModels()

    private val sharedViewModel: TripsSharedViewModel by activityViewModels()

    /**
     * Activity-scoped, so map clicks are handed to the activity rather than handled in this
     * fragment.
     */
    private val mainActivityVm: MainActivityVm by activityViewModels()

    override val layoutRes: Int get() = R.layout.fragment_trips

    public override fun createViewModel() = viewModel

    private fun observeData() {
        // Collect view-model state only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // An emission is dropped if the list has no adapter or its adapter is not a
                    // TripsAdapter.
                    viewModel.expenseTrips
                        .collect { items ->
                            binding.secondaryList.getRecyclerView().adapter
                                ?.let { it as? TripsAdapter }?.submitList(items)
                        }
                }
                launch {
                    viewModel.attendanceTrips
                        .collect { items ->
                            binding.primaryList.getRecyclerView().adapter
                                ?.let { it as? TripsAdapter }?.submitList(items)
                        }
                }
                launch {
                    // Each known tab marks exactly one tab view selected and shows only its paired
                    // list: GeoPulse pairs contentLayout with primaryList, and Expense pairs
                    // footerLayout with secondaryList. Any other tab value leaves the views
                    // unchanged.
                    viewModel.selectedTab.collect { tab ->
                        when (tab) {
                            TripMoreTab.GeoPulse -> {
                                binding.contentLayout.isSelected = true
                                binding.footerLayout.isSelected = false
                                binding.secondaryList.hide()
                                binding.primaryList.show()
                            }

                            TripMoreTab.Expense -> {
                                binding.contentLayout.isSelected = false
                                binding.footerLayout.isSelected = true
                                binding.secondaryList.show()
                                binding.primaryList.hide()
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    viewModel.expenseEnabled
                        .collect {
                            // Each true collected here shows the Expense tab and requests the trip
                            // list again. If the flow replays its current value when collection
                            // restarts after the view returns to STARTED, that is another request.
                            if (it) {
                                binding.footerLayout.show()
                                viewModel.getTripList()
                            } else binding.footerLayout.hide()
                        }
                }
                launch {
                    viewModel.attendanceEnabled
                        .collect {
                            // Same rule for the GeoPulse tab and the attendance list.
                            if (it) {
                                binding.contentLayout.show()
                                viewModel.getTripAttendanceList()
                            } else binding.contentLayout.hide()
                        }
                }
            }
        }
    }

    override fun onViewInflated() {
        observeData()
        observeDialogs(viewModel)

        binding.secondaryList.apply {
            setAdapter(
                TripsAdapter(
                    listener = listener,
                    tripActions = tripListener,
                    viewMapListener = mapListener
                )
            )
            // The same shimmer row layout is used as the placeholder for both lists.
            configure(R.layout.shimmer_inbox_list_item)
            // Paging is attached only when the layout manager is a LinearLayoutManager, because
            // PaginationListener takes one; with any other layout manager this list never triggers
            // a next page.
            val layoutManager = getRecyclerView().layoutManager
            if (layoutManager is LinearLayoutManager)
                getRecyclerView().addOnScrollListener(PaginationListener(viewModel, layoutManager))
        }

        binding.primaryList.apply {
            setAdapter(
                TripsAdapter(
                    listener = listener,
                    tripActions = tripListener,
                    viewMapListener = mapListener
                )
            )
            configure(R.layout.shimmer_inbox_list_item)
            val layoutManager = getRecyclerView().layoutManager
            if (layoutManager is LinearLayoutManager)
                getRecyclerView().addOnScrollListener(PaginationListener(viewModel, layoutManager))
        }

        // One loading flag covers both lists, so nextPageCallback veils and unveils them together,
        // whichever list is visible.
        viewModel.nextPageLoading.observe(viewLifecycleOwner, ::nextPageCallback)

        binding.footerLayout.setOnClickListener {
            // Clicking the tab that is already selected does nothing, so the view model gets no
            // repeated selection.
            if (viewModel.selectedTab.value != TripMoreTab.Expense) viewModel.tabSelection(TripMoreTab.Expense)
        }
        binding.contentLayout.setOnClickListener {
            if (viewModel.selectedTab.value != TripMoreTab.GeoPulse) viewModel.tabSelection(TripMoreTab.GeoPulse)
        }
        // The close icon dismisses this screen.
        binding.icon.setSafeOnClickListener { dismiss() }

    }

    private val listener = object : OnItemClickListener<TripItem> {
        override fun onItemClick(item: TripItem) {
            // Only plain trip entries open the location tracking graph, with the entry passed as
            // the LocationDetailFragment argument bundle; other row kinds are ignored.
            if (item is TripItem.TripEntryItem)
                navController.navigate(
                    R.id.location_tracking_nav_graph,
                    LocationDetailFragmentArgs.Builder(item.tripItemEntry).build().toBundle()
                )
        }
    }

    private val mapListener = object : OnItemClickListener<Pair<TripItem, String>> {
        override fun onItemClick(item: Pair<TripItem, String>) {
            // The adapter sends the attendance rows' map clicks only.
            val info = item.first as TripItem.TripAttendanceEntryItem
            // The second value of the pair is the user name shown with the trip detail.
            val userName = item.second
            mainActivityVm.showTripDetail(info.tripItemEntry, userName)
        }
    }

    private fun nextPageCallback(isLoading: Boolean) {
        viewModel.viewModelScope.launch {
            if (isLoading) {
                // Runs on the view model's scope rather than the view lifecycle, and touches both
                // lists on every change of the flag.
                binding.secondaryList.veil()
                binding.primaryList.veil()
            } else {
                binding.secondaryList.unVeil()
                binding.primaryList.unVeil()
            }
        }
    }


    private val tripListener = object : TripActions<TripItemEntry> {
        override fun onTripItem(item: TripItemEntry) {
            // Ending tracking is left to the view model; the fragment changes no rows itself, so
            // updated rows must arrive through the list flows.
            viewModel.endTracking(item)
        }
    }

    override val useFullScreenLayout = false
}
