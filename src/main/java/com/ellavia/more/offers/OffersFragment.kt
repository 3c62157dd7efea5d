/*
 * Shows the offers screen: a veiled recycler of OffersAdapter rows backed by OffersVm. onPreBind
 * sets up the adapter, paging on scroll, dialogs, back navigation and pull-to-refresh, then starts
 * loading through viewModel.init(). The loading value veils and unveils the list, and
 * nextPageLoading ends the refresh spinner once it turns false. Tapping an offer's explore button
 * opens its columnFirst URL when one is present and then calls saveInfo.
 */
package com.ellavia.more.offers

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.model.more.ActiveOffer
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fragment.BaseFragment
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.more.databinding.FragmentOffersBinding

class OffersFragment : BaseFragment<FragmentOffersBinding, OffersVm>() {

    companion object {
        const val defaultTabIndex = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_offers

    /**
     * Scoped to the host activity, so the same OffersVm outlives this fragment's view.
     */
    override val viewModel: OffersVm by activityViewModels()


    override fun onPreBind() {
        binding.setVm(viewModel)

        // Setup adapter
        binding.veilRecycler.setAdapter(OffersAdapter(itemClickListener))
        binding.veilRecycler.configure(R.layout.shimmer_inbox_list_item)
        (binding.veilRecycler.getRecyclerView().layoutManager as? LinearLayoutManager)?.let {
            binding.veilRecycler.getRecyclerView().addOnScrollListener(
                PaginationListener(
                    viewModel,
                    it
                )
            )
        }
        observeDialogs(viewModel)

        // init runs once here and again on each swipe refresh.
        viewModel.init()
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.init()
        }
        viewModel.loading.observe(viewLifecycleOwner, ::observeLoading)
        // The swipe spinner is stopped by nextPageLoading, not by loading.
        viewModel.nextPageLoading.observe(viewLifecycleOwner,::observeNextLoading)
    }

    private val itemClickListener = object : OnItemClickListener<ActiveOffer> {
        override fun onItemClick(item: ActiveOffer) {
            // An empty columnFirst opens nothing, but saveInfo runs either way.
            if (item.columnFirst.isNotEmpty()) {
                openUrl(item.columnFirst)
            }
            viewModel.saveInfo(item)
        }
    }

    private fun observeLoading(loading: Boolean) {
        if (loading) {
            binding.veilRecycler.veil()
        } else {
            binding.veilRecycler.unVeil()
        }
    }

    private fun observeNextLoading(loading: Boolean) {
        // A true value is ignored; only false clears the spinner.
        if (!loading) {
            binding.swipeLayout.isRefreshing = false
        }
    }
}
