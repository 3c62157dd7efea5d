/*
 * Shows the user's tickets in two tabs, booked and canceled, backed by a view model shared with
 * the activity. onPreBind first resets that view model's request, tab and loading state. It then
 * wires the list adapter, the filter and back buttons and the swipe refresh, and observes both
 * ticket lists so each tab title keeps its count. Choosing a tab makes the view model republish
 * the matching list, and tapping a ticket opens its booked file path.
 */
package com.ellavia.more.tickets

import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import com.ellavia.android.R
import com.ellavia.domain.model.more.Ticket
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentTicketsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsFragment : Hilt_TicketsFragment<FragmentTicketsBinding, TicketsVm>() {
    override val layoutRes = R.layout.fragment_tickets
    /**
     * Scoped to the activity, so the lists, request and tab outlive this fragment's view;
     * onPreBind resets the request, tab and loading state on every bind.
     */
    override val viewModel: TicketsVm by activityViewModels()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onPreBind() {
        viewModel.resetRequest()
        // Posting the tab fires the selectedTab observer below, which republishes the booked list.
        viewModel.selectedTab.postValue(DEFAULT_TAB)
        viewModel.loading.asMutable().postValue(false)
        binding.setViewModel(viewModel)
        binding.shimmerList.setAdapter(TicketsAdapter(listener))
        binding.shimmerList.configure(R.layout.shimmer_inbox_list_item)

        binding.filter.setSafeOnClickListener {
            try {
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_ticket_filters))
            } catch (e: Exception) { e.printStackTrace() }
        }

        binding.imageView.setSafeOnClickListener {
            navController.popBackStack()
        }

        // Tab titles start with a zero count until the lists are loaded
        var textTicket = getString(com.ellavia.domain.R.string.booked_)
        textTicket = textTicket.format("0")
        binding.tabLayout.getTabAt(0)?.text = textTicket

        textTicket = getString(com.ellavia.domain.R.string.canceled_)
        textTicket = textTicket.format("0")
        binding.tabLayout.getTabAt(1)?.text = textTicket

        viewModel.bookedTickets.observe(viewLifecycleOwner) {
            // An empty list adds no count and three tickets give "(3)"; this text is formatted
            // into the tab's title string.
            val text = if (it.isEmpty()) "" else "(${it.size})"
            textTicket = getString(com.ellavia.domain.R.string.booked_).format(text)
            binding.tabLayout.getTabAt(0)?.text = textTicket
        }

        viewModel.canceledTickets.observe(viewLifecycleOwner) {
            val text = if (it.isEmpty()) "" else "(${it.size})"
            textTicket = getString(com.ellavia.domain.R.string.canceled_).format(text)
            binding.tabLayout.getTabAt(1)?.text = textTicket
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // Runs on each tab change, and once on observe with the current value, swapping the
            // shown list between booked (tab 0) and canceled.
            viewModel.updateVisibleList()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner flag is set at once, then both lists are fetched again with the current
            // request and loading true.
            viewModel.isLoading.postValue(true)
            viewModel.fetchRequests(viewModel.request, true)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only a false value clears the spinner, so a fetch ending with loading false also
            // stops a pull-to-refresh.
            if (it == false) {
                viewModel.isLoading.postValue(false)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        observeDialogs(viewModel)
    }

    private val listener = object : OnItemClickListener<Ticket> {
        override fun onItemClick(item: Ticket) {
            openUrl(item.bookedUploadedFileVirtualPath)
        }
    }
}
