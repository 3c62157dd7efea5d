/*
 * Lets the user search employees and puts the chosen one into a manager field of the shared
 * snapshot state. Typing is handled by the screen-scoped SearchVm, whose loading flag veils or
 * unveils the result list. Tapping a result writes the employee's id into SnapshotVm's request
 * parameters and the formatted name into its updated fields, then closes the dialog.
 */
package com.ellavia.profile.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.profile.databinding.FragmentSearchBinding
import com.ellavia.profile.snapshot.SnapshotVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchDialog : Hilt_SearchDialog<FragmentSearchBinding, BaseVm>() {

    private val searchVm by viewModels<SearchVm>()
    /**
     * Scoped to the activity, so the choice made here reaches the snapshot screen after this
     * dialog is dismissed.
     */
    private val snapshotVm by activityViewModels<SnapshotVm>()

    override val layoutRes: Int get() = R.layout.fragment_search
    override fun createViewModel(): BaseVm = searchVm

    private val itemClickListener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            hideKeyboard()
            val value = getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile)
            val name = String.format(value, item.employeeName, item.employeeCode)
            val employeeId = item.employeeId
            // Cleared first so that updateItems gets only this pick and no earlier edits.
            snapshotVm.updatedFields.clear()
            // The picked employee becomes either the reporting or the functional manager
            val managerKey =
                if (snapshotVm.staticPageDetails?.getSnapRequestType() == SnapShotsRequestType.REPORTING_MANAGER) {
                    "reportingManagerId"
                } else {
                    "functionalManagerId"
                }
            snapshotVm.requestParams[managerKey] = employeeId.toString()
            // The key is the page's property name, or an empty string when staticPageDetails is
            // null.
            snapshotVm.updatedFields[snapshotVm.staticPageDetails?.propertyName.orEmpty()] = name
            snapshotVm.updateItems(snapshotVm.updatedFields)
            dismiss()
        }
    }

    override fun onViewInflated() {
        showKeyboard()
        binding.searches.setAdapter(SearchAdapter(itemClickListener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)

        // This empty observer keeps filteredQuery active. A MediatorLiveData runs its source
        // callbacks only while it is observed, so without it no search would start.
        searchVm.filteredQuery.observe(viewLifecycleOwner) { query ->
        }
        // While a search runs, the list shows the shimmer layout configured above instead of rows.
        searchVm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.searches.veil() else binding.searches.unVeil()
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
