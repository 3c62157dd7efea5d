/*
 * Hosts an employee search dialog: on inflation it shows the keyboard, attaches a `SearchAdapter`
 * to the results view and subscribes to the view model's query and loader streams. Loader changes
 * veil or unveil the list, and tapping an employee hides the keyboard and navigates to that
 * employee's detail dialog by id.
 */
package com.ellavia.tasks.search

import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.tasks.databinding.FragmentFeedSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFeedDialog : Hilt_SearchFeedDialog<FragmentFeedSearchBinding, SearchFeedVm>() {

    override val layoutRes: Int get() = R.layout.fragment_feed_search

    /**
     * Scoped to this fragment, so `createViewModel` returns the same instance used in
     * `onViewInflated`.
     */
    private val viewModel : SearchFeedVm by viewModels()

    override fun createViewModel(): SearchFeedVm = viewModel

    override fun onViewInflated() {
        showKeyboard()
        binding.resultsView.setAdapter(SearchAdapter(listener))
        binding.resultsView.configure(R.layout.shimmer_inbox_list_item)
        // Observed only so that the mediator stays active and reacts to query changes
        viewModel.searchQuery.observe(viewLifecycleOwner) {
        }
        // While loading, the list is covered by the shimmer row layout configured above.
        viewModel.loaderState.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.resultsView.veil() else binding.resultsView.unVeil()
        }
    }

    /**
     * Initialized during construction, so it is already non-null when `onViewInflated` passes it
     * to the adapter.
     */
    private val listener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            // Closes the keyboard opened on inflation before leaving the dialog.
            hideKeyboard()
            navController.safeNavigate(
                SearchFeedDialogDirections.actionToEmployeeDetailDialog(item.employeeId)
            )
        }
    }
}
