/*
 * Shows the HR handbook entries for the request type passed in the navigation arguments and opens
 * a detail dialog when one is tapped. onPreBind wires the list adapter, starts the first load and
 * observes the view model's loading flags, so the swipe-to-refresh spinner and the shimmer
 * placeholder follow the view model's state. Tapping an item stores the matching filter text in
 * the view model before navigating, so the dialog receives that text.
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
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.handbook.databinding.FragmentHrHandbookBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ViewHrHandbookFragment :
    Hilt_ViewHrHandbookFragment<FragmentHrHandbookBinding, ViewHrHandbookVm>() {

    private val navArgs by navArgs<ViewHrHandbookFragmentArgs>()
    override val viewModel: ViewHrHandbookVm by viewModels()

    private val itemClickListener = object : OnItemClickListener<HrHandbook> {
        override fun onItemClick(item: HrHandbook) {
            val items = item
            // Remember the filter name that matches the handbook's request type
            viewModel.policyFilters.value?.forEach {
                // If several filters share the id, the last match wins; if none matches,
                // selectedFilter keeps whatever value it had from earlier taps.
                if (it.id == items.inboxRequestTypeId.id) {
                    viewModel.selectedFilter.value = it.text
                }
            }
            // An empty string is passed when no filter text has been set.
            navController.safeNavigate(
                ViewHrHandbookFragmentDirections.actionToHandbookDetailDialog(
                    items,
                    viewModel.selectedFilter.value ?: ""
                )
            )
        }
    }
    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.fragment_hr_handbook


    override fun onPreBind() {
        binding.handbookList.setAdapter(HandbookAdapter(itemClickListener))
        binding.handbookList.configure(R.layout.shimmer_inbox_list_item)
        // The placeholder shows until the first load reports that loading is over.
        binding.handbookList.veil()
        viewModel.pageNumber = navArgs.requestTypeId
        viewModel.loadHandbook()
        observeDialogs(viewModel)
        // Pulling down reruns the same load call that the screen starts with.
        binding.swipeLayout.setOnRefreshListener {
            viewModel.loadHandbook()
        }
        // Any emitted value, true or false, stops the refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Shows the shimmer placeholder set up by configure while loading, removes it otherwise.
            if (it == true) binding.handbookList.veil() else binding.handbookList.unVeil()
        }
        viewModel.searchResult.observe(viewLifecycleOwner){

        }
        // The back icon pops this screen off the navigation stack.
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
