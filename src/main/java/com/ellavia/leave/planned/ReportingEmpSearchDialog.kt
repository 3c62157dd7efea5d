/*
 * Shows an employee search list and hands the picked employee back to the activity. Tapping a row
 * writes the item into the activity-scoped LeaveSharedViewModel's messageEvents and then dismisses
 * the dialog. The list is veiled while the query is empty or while the search view model reports
 * loading, and it is unveiled otherwise.
 */
package com.ellavia.leave.planned

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.leave.LeaveSharedViewModel
import com.ellavia.leave.databinding.DialogEmployeeSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportingEmpSearchDialog :
    Hilt_ReportingEmpSearchDialog<DialogEmployeeSearchBinding, ReportingEmpSearchVm>() {

    override val layoutRes: Int get() = R.layout.dialog_employee_search

    private val searchViewModel: ReportingEmpSearchVm by viewModels()
    private val sharedViewModel: LeaveSharedViewModel by activityViewModels()

    /**
     * One listener is shared by every row through the adapter. The value is posted before dismiss,
     * so the activity's observers receive the item as the dialog closes.
     */
    private val listener = object : OnItemClickListener<ReportingEmpItem> {
        override fun onItemClick(item: ReportingEmpItem) {
            sharedViewModel.messageEvents.asMutable().value = item
            dismiss()
        }
    }

    override fun onViewInflated() {
        binding.employeeList.setAdapter(ReportingEmpAdapter(listener))
        binding.employeeList.configure(R.layout.shimmer_inbox_list_item)
        searchViewModel.searchText.observe(viewLifecycleOwner) {
            // observed only so that the mediator stays active
        }
        searchViewModel.searchQuery.observe(viewLifecycleOwner) {
            // An empty query means the search has cleared its results, so the list goes back to
            // its shimmer placeholder.
            if (it.isEmpty()) {
                if (binding is DialogEmployeeSearchBinding)
                    binding.employeeList.veil()
            }
        }
        searchViewModel.loaderState.observe(viewLifecycleOwner) {
            if (binding is DialogEmployeeSearchBinding)
                if (it)
                    binding.employeeList.veil()
                else
                    binding.employeeList.unVeil()
        }
    }

    /**
     * Gives the base class the same instance that the fragment observes, not a second one.
     */
    override fun createViewModel(): ReportingEmpSearchVm {
        return searchViewModel
    }
}
