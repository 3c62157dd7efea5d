/*
 * Shows a list of HR handbook entries in a dialog with pull-to-refresh, a loading veil and a back
 * button, and opens the detail dialog when an entry is tapped. The navigation argument
 * requestTypeId is stored as the view model's pageNumber before the first load. Each list emission
 * from the view model both stops the refresh spinner and replaces the adapter's contents.
 */
package com.ellavia.handbook.view

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.handbook.databinding.FragmentHrHandbookBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewHrHandbookDialog :
    Hilt_ViewHrHandbookDialog<FragmentHrHandbookBinding, ViewHrHandbookVm>() {

    /**
     * Before navigating, selects the filter whose id equals the tapped item's inboxRequestTypeId
     * id; with several matches the last one wins, and with none the previous selection is kept.
     */
    private val listener = object : OnItemClickListener<HrHandbook> {
        override fun onItemClick(item: HrHandbook) {
            viewModel.policyFilters.value?.forEach {
                if (it.id==item.inboxRequestTypeId.id){
                    viewModel.selectedFilter.value=it.text
                }
            }

            // The item and the selected filter text go to the detail dialog, with "" when no
            // filter has been selected.
            navController.safeNavigate(
                ViewHrHandbookFragmentDirections.actionToHandbookDetailDialog(item,
                    viewModel.selectedFilter.value ?: "")
            )
        }
    }

    private val navArgs by navArgs<ViewHrHandbookFragmentArgs>()
    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.fragment_hr_handbook

    private val viewModel: ViewHrHandbookVm by viewModels()

    override fun createViewModel(): ViewHrHandbookVm = viewModel

    override fun onViewInflated() {
        // Must run before the list observer fires, because that observer casts the recycler's
        // adapter to HandbookAdapter.
        binding.handbookList.setAdapter(HandbookAdapter(listener))
        binding.handbookList.configure(R.layout.shimmer_inbox_list_item)
        observeDialogs(viewModel)
        viewModel.apply {
            // Assigned before loadHandbook so that the first load uses the id from the navigation
            // arguments.
            pageNumber =navArgs.requestTypeId
            loadHandbook()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.loadHandbook()
        }
        // Receives results from both the initial load and swipe refreshes, which is why the
        // refresh spinner is turned off here.
        viewModel.filteredHandbooks.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
            (binding.handbookList.getRecyclerView().adapter as HandbookAdapter).submitList(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.handbookList.veil() else binding.handbookList.unVeil()
        }
        // Observed only to keep the source active; nothing to update here
        viewModel.searchResult.observe(viewLifecycleOwner) {
        }
        binding.backIcon.setSafeOnClickListener {
            // Pops this dialog off the navigation back stack instead of dismissing it directly.
            navController.popBackStack()
        }
    }

    override val useFullScreenLayout: Boolean
        get() = false

    companion object { const val defaultValue = 0 }
}
