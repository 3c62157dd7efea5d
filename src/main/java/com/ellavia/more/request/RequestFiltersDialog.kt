/*
 * Lets the user pick one request filter from chips and hands it back to the activity-scoped
 * MoreRequestVm. The current filter is copied into RequestFiltersVm before loading, so the
 * matching chip comes back selected. The button stores the choice, refetches the current tab only
 * when the filter id changed, and closes the dialog.
 */
package com.ellavia.more.request

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentRequestFiltersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestFiltersDialog : Hilt_RequestFiltersDialog<FragmentRequestFiltersBinding, RequestFiltersVm>() {
    override val layoutRes: Int = R.layout.fragment_request_filters

    private val viewModel: RequestFiltersVm by viewModels()

    override fun createViewModel() = viewModel

    private val moreRequestViewModel: MoreRequestVm by activityViewModels()
    override fun onViewInflated() {
        viewModel.selectedFilter = moreRequestViewModel.filter
        viewModel.loadStatusAndTypes()
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        binding.filterButton.setSafeOnClickListener {
            val selectedFilter = binding.chipsLayout.selectedItems.firstOrNull()
            // With no chip selected the result is null, which clears the filter; if the old filter
            // had id 3, null differs from 3 and the requests reload.
            val filter = viewModel.filterItems.value?.find { selectedFilter != null && it.id == selectedFilter.id }?.filter
            val previousFilter = moreRequestViewModel.filter
            moreRequestViewModel.filter = filter
            // Reload the requests only when the chosen filter changed
            if (previousFilter?.id != filter?.id) {
                moreRequestViewModel.tabPage.value?.let { moreRequestViewModel.fetchRequests(it) }
            }
            dismiss()
        }
    }
}
