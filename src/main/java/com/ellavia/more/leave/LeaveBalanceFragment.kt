/*
 * Shows an employee's leave balance for a year by binding LeaveBalanceVm's LiveData to the screen.
 * onPreBind resets the view model's flags, then starts loading either for the employee id from the
 * navigation arguments or for the current user. Observers rebuild the year choices when the year
 * list arrives, leave the screen when a loaded ledger is unavailable, and pass loader, data and
 * ledger changes to LeaveBalanceObserver. Row taps request leave details unless a load is running,
 * and the donate button navigates with the selected leave type.
 */
package com.ellavia.more.leave

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showSnackBar
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentLeaveBalanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaveBalanceFragment :
    Hilt_LeaveBalanceFragment<FragmentLeaveBalanceBinding, LeaveBalanceVm>() {

    override val viewModel: LeaveBalanceVm by viewModels()
    private val navArgs: LeaveBalanceFragmentArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.fragment_leave_balance

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        // Both flags are reset before any request starts, so the ledger observers below begin from
        // a known false state.
        viewModel.ledgerAvailable.asMutable().value = false
        viewModel.loading = false
        val empId = navArgs.empId
        // -1 means no employee was passed, so the current user's balance is shown
        if (empId != -1) {
            viewModel.empId = empId
            viewModel.getLeaveYears()
            viewModel.getLeaveBalanceType(viewModel.empId, viewModel.currentYear)
        }
        else {
            viewModel.prepareForCurrentUser()
            viewModel.fetchCurrentUser()
        }
        viewModel.selectedYearText.value = viewModel.currentYear.toString()
        viewModel.yearSelected.value = true
        viewModel.leaveYears.observe(
        viewLifecycleOwner)
        { reportsYear ->
            binding.filter.text = String.format(getString(R.string.leave_balance_at_date),
                viewModel.selectedYear.value)

            if (reportsYear != null) {
                // selectedYearIndex indexes the reversed list; with years [A, B, C] and index 0,
                // the selected year becomes C. The index must be below the list size, or the
                // lookup throws.
                val list = reportsYear.reversed()
                viewModel.selectedYear.value = list[viewModel.selectedYearIndex]
                viewModel.branches.clear()
                list.forEach {
                    // Items are rebuilt on every emission, so branches holds each year once.
                    viewModel.branches.add(
                        BottomSheetAdapter.BranchRadioItem(
                            branch = it,
                            isSelected = it == viewModel.selectedYear.value,
                            id = it
                        )
                    )
                }
                viewModel.getLeaveBalanceType(viewModel.empId, viewModel.currentYear)
            }
        }

        viewModel.ledgerLoaded.observe(viewLifecycleOwner){
            // This reacts when loading finishes after availability is already known; it shows a
            // message and leaves the screen.
            if(it == true && viewModel.ledgerAvailable.value == false){
                binding.root.showSnackBar(getString(R.string.leave_ldeger_not_available))
                navController.popBackStack()
            }
        }

        // dataUpdated hands each value to one observer: it sets up the tabs, then ends the refresh
        viewModel.dataUpdated.observe(viewLifecycleOwner){
            // This observer runs for every value emitted, and the refresh spinner stops after the
            // value has been handled.
            LeaveBalanceObserver(this, 2).onChanged(it)
            binding.swipeRefresh.isRefreshing = false
        }

        binding.recyclerLeaves.setAdapter(LeaveAdapter(listener))
        binding.recyclerLeaves.configure(R.layout.item_leave_balance)
        observeDialogs(viewModel)
        viewModel.loaderState.observe(viewLifecycleOwner, LeaveBalanceObserver(this, 0))
        viewModel.ledgerAvailable.observe(viewLifecycleOwner, LeaveBalanceObserver(this, 3))

       binding.filter.setSafeOnClickListener {
           viewModel.showYearOption()
        }

        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        // This covers the other order, where availability turns false after the ledger has loaded.
        // Here a different message is shown and the screen stays open. The initial false set above
        // does nothing unless ledgerLoaded is already true.
        viewModel.ledgerAvailable.observe(viewLifecycleOwner){
            if (it == false && viewModel.ledgerLoaded.value == true){
                binding.root.showSnackBar(getString(R.string.ledger_not_available))
            }
        }

        binding.tvDonate.setSafeOnClickListener {
            // A leave type must be selected before this tap, or the non-null assertion throws.
            navController.safeNavigate(LeaveBalanceFragmentDirections.actionToLeaveDonateDialog(viewModel.selectedLeaveType!!))
        }

    }

    /**
     * As a property initializer, this runs at construction, before onPreBind passes it to
     * LeaveAdapter.
     */
    private val listener = OnItemClickListener<LeaveBalanceYTD> {
        // Taps are ignored while loading is true, so a second detail request cannot start during a
        // load.
        if (!viewModel.loading) {
            viewModel.getLeaveDetails(it as LeaveBalanceYTD)
        }
    }
}
