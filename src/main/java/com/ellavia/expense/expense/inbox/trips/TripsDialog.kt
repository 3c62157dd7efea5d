/*
 * Shows a list of trip details in a dialog, loading the data through TripsVm using the navigation
 * arguments. onViewInflated sets things up, starts the flow collectors and then calls
 * vm.init(args). Collected trips go to the list adapter, and a boolean event switches between the
 * list and the empty view. A loading state covers the list with a shimmer placeholder, and tapping
 * a trip hands it to the activity-scoped MainActivityVm.
 */
package com.ellavia.expense.expense.inbox.trips

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.expense.databinding.DialogTripsBinding
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripsDialog : Hilt_TripsDialog<DialogTripsBinding, TripsVm>() {

    val vm: TripsVm by viewModels()
    /**
     * Returns the same instance as vm, so the base class and this dialog share one view model.
     */
    override fun createViewModel() = vm
    private val args: TripsDialogArgs by navArgs()
    private val activityVm: MainActivityVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.dialog_trips

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and stops when it falls
            // below STARTED; the two child launches collect both flows at the same time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The safe cast drops updates without error if the adapter is not a
                    // TripDetailAdapter.
                    vm.tripsState.collect {
                        (binding.trips.getRecyclerView().adapter as? TripDetailAdapter)?.submitList(it)
                    }
                }
                launch {
                    // Shows the empty view instead of the list when there are no trips
                    vm.tripsEvents.collect {
                        if (!it) {
                            binding.emptyView.hide()
                            binding.trips.show()
                        } else {
                            binding.emptyView.show()
                            binding.trips.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * observeData runs before vm.init(args), so the collectors are set up before loading begins.
     */
    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.trip_details)
        observeData()
        vm.init(args)
        binding.trips.configure(R.layout.shimmer_request_detail)
        // true covers the list with the shimmer layout and false removes it.
        vm.loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.trips.veil() else binding.trips.unVeil()
        }
        observeDialogs(vm)

        binding.trips.setAdapter(TripDetailAdapter(listener))
        binding.trips.configure(R.layout.shimmer_inbox_list_item)
    }

    private val listener: OnItemClickListener<EllaViaTripDetail> = object : OnItemClickListener<EllaViaTripDetail> {
        override fun onItemClick(item: EllaViaTripDetail) {
            // The dialog does not open the detail itself; it passes the tapped trip with an empty
            // string to the activity view model.
            activityVm.showTripDetail(item, "")
        }
    }

    override val isTripDetailDialog: Boolean
        get() = true
}
