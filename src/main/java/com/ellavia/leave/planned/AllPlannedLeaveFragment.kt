/*
 * Shows a paged list of planned leave, built from the filter passed in the navigation arguments.
 * When the view is inflated, it copies that filter into the fragment-scoped PlannedLeaveVm and
 * starts the first load. It then connects the list adapter and a scroll-driven pagination listener
 * to the same view model. The calendar button opens a date-range dialog with the current dates and
 * leave types, the search icon clears the employee and reloads, and the search container opens the
 * reporting manager dialog. Events from the activity-scoped LeaveSharedViewModel reach observers
 * tied to the view lifecycle.
 */
package com.ellavia.leave.planned

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.leave.LeaveSharedViewModel
import com.ellavia.leave.databinding.FragmentAllPlannedLeaveBinding
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AppHelpers
import leave.planned.ui.AllPlannedLeaveObserver

@AndroidEntryPoint
class AllPlannedLeaveFragment : Hilt_AllPlannedLeaveFragment<FragmentAllPlannedLeaveBinding, PlannedLeaveVm>() {

    private val navArgs: AllPlannedLeaveFragmentArgs by navArgs()
    private val sharedViewModel by activityViewModels<LeaveSharedViewModel>()
    private val vm: PlannedLeaveVm by viewModels()
    public override fun createViewModel(): PlannedLeaveVm = vm
    var filterUiModel: PlannedLeaveFilterUiModel? = null
    override val layoutRes: Int get() = R.layout.fragment_all_planned_leave

    override fun onViewInflated() {
        val widgetFilterUiModel = navArgs.uiModel
        title = getString(navArgs.uiModel.title)
        vm.apply {
            loadWidgetDetail = widgetFilterUiModel
            usingWidgetFilter = true
            // Dates from the arguments are applied only when the filter did not come from a
            // widget; otherwise the view model keeps its own fromDate and toDate.
            if (widgetFilterUiModel.fromWidget.not()) {
                fromDate = widgetFilterUiModel.fromDate
                toDate = widgetFilterUiModel.toDate
            }
            // Runs after the filter fields are set, so the first load already uses them.
            loadData()
            if (widgetFilterUiModel.selectedLeaveTypes.isEmpty())
                leaveAllTypes()
        }
        binding.plannedLeaveList.adapter = WidgetPlannedLeaveAdapter(widgetFilterUiModel.employee)
        (binding.plannedLeaveList.layoutManager as? LinearLayoutManager)?.let {
            // Pagination is attached only when the list uses a LinearLayoutManager; with any other
            // layout manager the list is never paged.
            binding.plannedLeaveList.addOnScrollListener(PaginationListener(vm, it))
        }
        binding.calendarButton.setSafeOnClickListener {
            // Leave types from the arguments take priority, and an empty selection falls back to
            // vm.leaveTypes; filterUiModel may still be null here.
            navController.safeNavigate(
                AllPlannedLeaveFragmentDirections.actionToDateRangeDialog(
                    vm.fromDate,
                    vm.toDate,
                    if (widgetFilterUiModel.selectedLeaveTypes.isNotEmpty())
                        widgetFilterUiModel.selectedLeaveTypes.toTypedArray()
                    else
                        vm.leaveTypes.toTypedArray(),
                    filterUiModel,
                    widgetFilterUiModel.fromWidget
                )
            )
        }

        binding.searchIcon.setSafeOnClickListener {
            vm.apply {
                errorMessage.asMutable().value = ""
                selectedEmp = null
                reset()
                loadData()
            }
        }
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner, AllPlannedLeaveObserver(this, 0))
        sharedViewModel.messageEvents.observe(viewLifecycleOwner, AllPlannedLeaveObserver(this, 1))
        binding.searchContainer.setSafeOnClickListener {
            AppHelpers.navigateSafely(
                R.id.action_reporting_manager_dialog, navController
            )
        }
        observeDialogs(vm)
    }
}
