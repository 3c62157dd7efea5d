/*
 * Dialog for searching employees and picking one. The picked employee is written into
 * RequestFeedBackVm, which is scoped to the host activity, so the screen that opened the dialog
 * can read it after the dialog closes. The search itself runs in SearchEmployeeVm, and results are
 * shown through SearchAdapter.
 */
package com.ellavia.more.galvotro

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchEmployeeDialog : Hilt_SearchEmployeeDialog<ViewDialogEmpSearchBinding, BaseVm>() {
    private val searchVm by viewModels<SearchEmployeeVm>()
    private val requestFeedBackVm by activityViewModels<RequestFeedBackVm>()

    override val layoutRes = R.layout.view_dialog_emp_search

    override fun createViewModel(): BaseVm = searchVm

    /**
     * Tapping a result hides the keyboard first. It then stores the employee and copies the
     * employee's name into the shared comments LiveData before dismissing.
     */
    private val listener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            val employee = item
            hideKeyboard()
            requestFeedBackVm.employee = employee
            requestFeedBackVm.comments.value = employee.employeeName
            dismiss()
        }
    }

    override fun onViewInflated() {
        showKeyboard()
        binding.employeeList.setAdapter(SearchAdapter(listener))
        binding.employeeList.configure(R.layout.shimmer_inbox_list_item)
        // The empty observer is required. A MediatorLiveData only listens to its sources while it
        // has an active observer, so without this line, typing into searchQuery would never start
        // a search.
        searchVm.queryMediator.observe(viewLifecycleOwner, {
        })
        searchVm.loaderState
            .observe(viewLifecycleOwner, {})
    }
}
