/*
 * Lets the user search employees and pick one for a leave donation. Search state lives in a
 * SearchEmployeeVm scoped to this dialog, and the choice goes into a DonateCommentVm scoped to the
 * activity, so it is still held after the dialog is dismissed. On inflation the dialog shows the
 * keyboard and wires the list to a SearchAdapter. Tapping a result hides the keyboard, stores the
 * employee and a reason string, and then dismisses.
 */
package com.ellavia.more.leave

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.ViewDialogEmpSearchBinding
import com.ellavia.more.galvotro.SearchEmployeeVm

class SearchEmployeeLeaveDonateDialog : Hilt_SearchEmployeeLeaveDonateDialog<ViewDialogEmpSearchBinding, BaseVm>() {

    override val layoutRes: Int = R.layout.view_dialog_emp_search

    // Scoped to Dialog (this)
    private val searchViewModel: SearchEmployeeVm by viewModels()

    // Scoped to the activity
    private val donateCommentViewModel: DonateCommentVm by activityViewModels()

    /**
     * The base class gets the dialog-scoped search VM, not the shared DonateCommentVm.
     */
    override fun createViewModel(): BaseVm = searchViewModel

    /**
     * Built with the dialog and handed to SearchAdapter in onViewInflated. Each tap runs its steps
     * in order, so both shared fields are written before dismiss.
     */
    private val listener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            val employee = item

            // 1. Close Keyboard
            hideKeyboard()

            // 2. Update the shared VM with the selected employee
            donateCommentViewModel.employee = employee
            // For example, employeeName "Ana Ruiz" with employeeCode "E42" gives the reason "Ana
            // Ruiz E42".
            donateCommentViewModel.reason.value = "${employee.employeeName} ${employee.employeeCode}"

            // 3. Close Dialog
            dismiss()
        }
    }

    override fun onViewInflated() {
        showKeyboard()

        binding.employeeList.setAdapter(SearchAdapter(listener))
        // The shimmer inbox item layout is the only argument passed to configure.
        binding.employeeList.configure(R.layout.shimmer_inbox_list_item)

        // Observed with a no-op observer so it stays active
        searchViewModel.queryMediator.observe(viewLifecycleOwner) {
        }

        // Observe Loading State
        searchViewModel.loaderState.observe(viewLifecycleOwner) {
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
