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
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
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
class TripsFragment: BaseDialogFragment<FragmentTripsBinding, TripsViewModel>() {

    /**
     * Fragment-scoped; createViewModel returns this same instance so the base class and this
     * fragment share state.
     */
    private val viewModel: TripsViewModel by viewModels()

    /**
     * Activity-scoped, so its state outlives this dialog and is shared with other fragments.
     */
    private val sharedViewModel: TripsSharedViewModel by activityViewModels()

    private val mainActivityVm: MainActivityVm by activityViewModels()

    override fun getLayoutRes() = R.layout.fragment_trips

    override fun createViewModel() = viewModel

    override fun observeData() {
        // Collect view-model state only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine so one endless collect never blocks the
            // others; all are cancelled when the view drops below STARTED and restarted when it
            // comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // If the adapter is not set or is not a TripsAdapter, the list is silently
                    // dropped.
                    viewModel.expenseTrips
                        .collect { items ->
                            binding.tripRv.recyclerView.adapter
                                ?.let { it as? TripsAdapter }?.submitList(items)
                        }
                }
                launch {
                    viewModel.attendanceTrips
                        .collect { items ->
                            binding.tripAttendanceRv.recyclerView.adapter
                                ?.let { it as? TripsAdapter }?.submitList(items)
                        }
                }
                launch {
                    viewModel.selectedTab.collect { tab ->
                        when (tab) {
                            // GeoPulse maps to the actions toggle and the attendance list; Expense
                            // maps to the views toggle and the trip list.
                            TripMoreTab.GeoPulse -> {
                                binding.layoutActions.isSelected = true
                                binding.layoutViews.isSelected = false
                                binding.tripRv.hide()
                                binding.tripAttendanceRv.show()
                            }

                            TripMoreTab.Expense -> {
                                binding.layoutActions.isSelected = false
                                binding.layoutViews.isSelected = true
                                binding.tripRv.show()
                                binding.tripAttendanceRv.hide()
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    viewModel.expenseEnabled
                        .collect {
                            if (it) {
                                binding.layoutViews.show()
                                // Runs on every true emission, so the list reloads each time
                                // collection restarts and the flow re-emits true.
                                viewModel.loadTripList()
                            } else binding.layoutViews.hide()
                        }
                }
                launch {
                    viewModel.attendanceEnabled
                        .collect {
                            if (it) {
                                binding.layoutActions.show()
                                viewModel.loadAttendanceList()
                            } else binding.layoutActions.hide()
                        }
                }
            }
        }
    }

    override fun onViewInflated() {
        observeViewModel(viewModel)
        observeDialogs(viewModel)

        binding.tripRv.apply {
            setAdapter(
                TripsAdapter(
                    onItemClickListener = listener,
                    tripActionsListener = tripListener,
                    onTripClickListener = mapListener
                )
            )
            configure(R.layout.shimmer_inbox_list_item)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager)
                // Pagination is only wired when the list uses a LinearLayoutManager; any other
                // layout manager gets no paging.
                recyclerView.addOnScrollListener(PaginationListener(viewModel, layoutManager))
        }

        binding.tripAttendanceRv.apply {
            setAdapter(
                TripsAdapter(
                    onItemClickListener = listener,
                    tripActionsListener = tripListener,
                    onTripClickListener = mapListener
                )
            )
            configure(R.layout.shimmer_inbox_list_item)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager)
                recyclerView.addOnScrollListener(PaginationListener(viewModel, layoutManager))
        }

        // One loading flag veils both lists, whichever tab is visible.
        viewModel.nextPageLoading.observe(viewLifecycleOwner, ::nextPageCallback)

        binding.layoutViews.setOnClickListener {
            // Skips setTab when the tab is already current, so the tab flow does not emit again.
            if (viewModel.getCurrentTab() != TripMoreTab.Expense) viewModel.setTab(TripMoreTab.Expense)
        }
        binding.layoutActions.setOnClickListener {
            if (viewModel.getCurrentTab() != TripMoreTab.GeoPulse) viewModel.setTab(TripMoreTab.GeoPulse)
        }
        binding.backIcon.setSafeOnClickListener { dismiss() }

        sharedViewModel.dismissEvent.observe(viewLifecycleOwner, ::dismissCallback)
    }

    private val listener = object : OnItemClickListener<TripItem> {
        override fun onItemClick(item: TripItem) {
            // Only trip entry rows navigate; any other row type ignores the click.
            if (item is TripItem.TripEntryItem)
                navController.navigate(
                    R.id.location_tracking_nav_graph,
                    LocationDetailFragmentArgs.Builder(item.tripItemEntry).build().toBundle()
                )
        }
    }

    private val mapListener = object : OnItemClickListener<Pair<TripItem.TripAttendanceEntryItem, String>> {
        override fun onItemClick(item: Pair<TripItem.TripAttendanceEntryItem, String>) {
            val info = item.first
            // The second value of the pair is passed on as the user name for the trip detail.
            val userName = item.second
            mainActivityVm.showTripDetail(info.tripItemEntry, userName)
        }
    }

    private fun nextPageCallback(isLoading: Boolean) {
        viewModel.viewModelScope.launch {
            if (isLoading) {
                binding.tripRv.veil()
                binding.tripAttendanceRv.veil()
            } else {
                binding.tripRv.unVeil()
                binding.tripAttendanceRv.unVeil()
            }
        }
    }

    private fun dismissCallback(isDismiss: Boolean) {
        // Resets the shared flag after it reads true, so the same event is not handled again when
        // observed later.
        if (isDismiss) sharedViewModel.resetDismiss()
    }

    private val tripListener = object : TripActions<TripItemEntry> {
        override fun onTripItem(item: TripItemEntry) {
            // The end action on a row stops tracking for that entry.
            viewModel.endTracking(item)
        }
    }

    override fun useFullScreenLayout() = false
}
