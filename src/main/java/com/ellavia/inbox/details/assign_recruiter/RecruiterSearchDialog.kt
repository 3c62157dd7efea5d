/*
 * Lets the user search for employees and pick one, then hands the choice back to the view model
 * shared with the hosting activity. On inflation it routes changes of searchVm.query through the
 * searchText mediator into onQueryChanged. It also binds the loading flag to the layout. Tapping a
 * result writes the formatted name and the employee id into assignVm, then dismisses.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.inbox.databinding.RecruiterSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecruiterSearchDialog :
    Hilt_RecruiterSearchDialog<RecruiterSearchBinding, SearchAssignRecruiterVm>() {

    /**
     * Scoped to this dialog, so search state is dropped when the dialog is gone.
     */
    private val searchVm: SearchAssignRecruiterVm by viewModels()

    /**
     * Activity-scoped, so the selection written here is still readable after the dialog is
     * dismissed.
     */
    private val assignVm: AssignRecruiterVm by activityViewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    override val layoutRes: Int
        get() = R.layout.recruiter_search

    override fun createViewModel() = searchVm

    override fun onViewInflated() {
        showKeyboard()
        binding.searches.setAdapter(SearchAdapter(listener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)
        with(searchVm) {
            // The search type comes from the action chosen in assignVm: "I" gives "0", and any
            // other value, including null, gives "1".
            searchRecruiterType = if (assignVm.selectedAction == "I") "0" else "1"
            // MediatorLiveData throws if the same source is added again with a different observer.
            // That can happen when the view is recreated while searchVm survives, so the old
            // source is removed first.
            searchText.removeSource(query)
            searchText.addSource(query) {
                onQueryChanged(it)
            }
        }
        searchVm.searchText.observe(viewLifecycleOwner, ::onSearchTextChanged)
        searchVm.isLoading.observe(viewLifecycleOwner, ::onLoadingStateChanged)
    }

    private fun onSearchTextChanged(text: String?) {
        // Observing keeps the mediator and its query source active
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private val listener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            hideKeyboard()
            // The string resource receives the employee name first and then the employee code.
            val joinedName = String.format(
                getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile),
                item.employeeName,
                item.employeeCode)
            // Both values are written to assignVm before the dismiss call, so the activity sees
            // the complete selection.
            assignVm.commentText.asMutable().value = joinedName
            assignVm.selectedEmployeeId = item.employeeId
            dismiss()
        }
    }
}
