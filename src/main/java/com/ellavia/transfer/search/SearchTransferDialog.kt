/*
 * Shows a searchable employee list and hands the picked employee back to the activity-scoped
 * shared view model. Results from the dialog's own search view model are pushed into the list's
 * SearchAdapter. A tap hides the keyboard, stores the employee as reporting or functional manager
 * according to a navigation argument, then dismisses the dialog.
 */
package com.ellavia.transfer.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.transfer.TransferSharedVm
import com.ellavia.transfer.databinding.FragmentTransferSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchTransferDialog : Hilt_SearchTransferDialog<FragmentTransferSearchBinding, BaseVm>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val searchViewModel: SearchTransferVm by viewModels()
    private val navArgs: SearchTransferDialogArgs by navArgs()
    /**
     * Scoped to the activity, so the chosen manager outlives this dialog and is visible to other
     * screens of the same activity.
     */
    private val sharedViewModel: TransferSharedVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_transfer_search

    override fun createViewModel(): BaseVm = searchViewModel

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so no list is submitted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The cast expects the SearchAdapter set in onViewInflated; any other adapter
                    // type would throw ClassCastException.
                    searchViewModel.searchResults.collect {
                        (binding.searches.getRecyclerView().adapter
                                as SearchAdapter).submitList(it)
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        showKeyboard()

        binding.searches.setAdapter(SearchAdapter(itemClickListener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)

        searchViewModel.queryMediator.observe(viewLifecycleOwner, Observer {
        })

        searchViewModel.loaderState.observe(viewLifecycleOwner, Observer {
        })
    }

    private val itemClickListener = object : OnItemClickListener<Employee> {
        override fun onItemClick(item: Employee) {
            item as Employee
            hideKeyboard()
            // The Boolean when covers both values, so every tap sets exactly one of the two
            // managers.
            when (navArgs.reportingManager) {
                true -> {
                    sharedViewModel.setReportingManager(item)
                }
                false -> {
                    sharedViewModel.setFunctionalManager(item)
                }
            }
            // Dismissal comes after the shared view model is updated, so the selection is already
            // stored when the dialog closes.
            dismiss()
        }
    }
}
