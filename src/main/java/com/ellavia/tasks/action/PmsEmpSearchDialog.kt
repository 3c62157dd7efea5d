/*
 * Searches employees with a dialog-scoped PmsEmpSearchVm and returns the pick through the
 * activity-scoped EmpSearchSharedViewModel, which the opening screen also reads. On inflation it
 * shows the keyboard, binds the view model and sets up the result list with a shimmer placeholder
 * layout. It then seeds the search with the isInitiative navigation argument and the currently
 * selected employee id. The list's veil comes off once loading ends. A tap writes the display
 * label, id and employee into the shared view model and closes the dialog.
 */
package com.ellavia.tasks.action

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.tasks.databinding.PmsEmpSearchBinding
import com.ellavia.tasks.post.EmpSearchSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PmsEmpSearchDialog : Hilt_PmsEmpSearchDialog<PmsEmpSearchBinding, PmsEmpSearchVm>() {
    override val layoutRes: Int
        get() = R.layout.pms_emp_search

    private val pmsEmpSearchVm by viewModels<PmsEmpSearchVm>()
    private val sharedVm by activityViewModels<EmpSearchSharedViewModel>()
    private val args by navArgs<PmsEmpSearchDialogArgs>()

    override fun createViewModel(): PmsEmpSearchVm {
        return pmsEmpSearchVm
    }

    override fun onViewInflated() {
        showKeyboard()
        with(binding as PmsEmpSearchBinding) {
            setVm(pmsEmpSearchVm)
            searchResults.setAdapter(SearchAdapter(listener))
            searchResults.configure(R.layout.shimmer_inbox_list_item)
        }

        // When no employee is selected yet, the id passed is DEFAULT_VALUE, 0.
        pmsEmpSearchVm.init(args.isInitiative, sharedVm.selectedEmployeeLiveData.value?.employeeId ?: DEFAULT_VALUE)
        // Observed so that the mediator's sources stay active
        pmsEmpSearchVm.queryText.observe(viewLifecycleOwner, Observer { })
        pmsEmpSearchVm.isLoading.observe(viewLifecycleOwner, Observer {
            // Unveils only when isLoading turns false. The as? cast and the ?. calls skip the call
            // when the binding or the list is absent.
            if (it.not()) {
                (binding as? PmsEmpSearchBinding)?.searchResults?.unVeil()
            }
        })
    }

    private val listener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            item.apply {
                hideKeyboard()
                // The label is built from the joiner format string with the employee's name and
                // code.
                sharedVm.searchQueryLiveData.value =
                    String.format(
                        getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile),
                        employeeName, employeeCode
                    )
                sharedVm.selectedIndexLiveData.value = employeeId
                // setValue notifies observers at once, so anyone reacting to the selected employee
                // already sees the new query text and index.
                sharedVm.selectedEmployeeLiveData.value = this
                // Dismisses only after all three shared values are written.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Sent to init as the selected id when nothing is selected.
         */
        const val DEFAULT_VALUE = 0
    }
}
