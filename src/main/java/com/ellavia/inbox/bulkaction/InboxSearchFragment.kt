/*
 * Shows a paged inbox search list in which the user selects tasks and applies bulk reject,
 * approve, archive or read actions through InboxSearchVm. Navigation arguments set the view
 * model's type and query. Each change of the view model's offset reloads the first page, and
 * scrolling hands next-page loading to PaginationListener. Selection lives in the view model's
 * items list, which taps replace with rebuilt copies. While the done card is visible, selection
 * and bulk action taps are ignored until the card itself is tapped.
 */
package com.ellavia.inbox.bulkaction

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.inbox.R
import com.ellavia.inbox.databinding.FragmentInboxSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxSearchFragment :
    Hilt_InboxSearchFragment<FragmentInboxSearchBinding, InboxSearchVm>() {

    private val args: InboxSearchFragmentArgs by navArgs()

    override val viewModel by viewModels<InboxSearchVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_inbox_search

    override val useFullScreenLayout: Boolean
        get() = false

    override fun onViewInflated() {

        binding.vm = viewModel

        // itemClickListener is a property set up when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        binding.pending.setAdapter(InboxSearchAdapter(itemClickListener))
        binding.pending.configure(R.layout.shimmer_inbox_list_item)

        (binding.pending.getRecyclerView().layoutManager as? LinearLayoutManager)?.let {
            // Pagination is attached only when the list uses a LinearLayoutManager; any other
            // layout manager leaves the list without next-page loading.
            binding.pending.getRecyclerView().addOnScrollListener(PaginationListener(viewModel, it))
        }

        viewModel.apply {
            selectedType = args.typeItem
            query.value = args.typeItem.chipText
            // Only the announcement type sets isBusy at start; other types leave it as the view
            // model set it.
            if (args.typeItem.id == InboxRequestType.ANNOUNCEMENT.id) {
                isBusy.value = true
            }
        }


        // Toggles selection of all items at once
        setSafeOnClickListener(binding.selectTitle) {
            // Selection stays frozen while the done card shows the result of a finished bulk
            // action.
            if (!binding.cardDone.isVisible) {
                // isLoading acts as the select-all flag here: null counts as true, the stored flag
                // is flipped, and every item takes the old value. So a tap with true selects all
                // items and stores false, and the next tap deselects all items.
                val enable = viewModel.isLoading.value ?: true
                viewModel.isLoading.value = !enable
                val newItems = viewModel.items.value.orEmpty().map { item ->
                    InboxSearchItem(item.taskItem, enable)
                }
                viewModel.items.asMutable().value = newItems
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {

        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        setSafeOnClickListener(binding.btnClose) {
            dismiss()
        }

        setSafeOnClickListener(binding.hobReject) {
            // Each bulk action button does nothing while the done card is visible.
            if (!binding.cardDone.isVisible) {
                viewModel.bulkAction(InboxSearchVm.BulkAction.REJECT)
            }
        }

        setSafeOnClickListener(binding.hobApprove) {
            if (!binding.cardDone.isVisible) {
                viewModel.bulkAction(InboxSearchVm.BulkAction.APPROVE)
            }
        }

        setSafeOnClickListener(binding.hobMoveArchive) {
            if (!binding.cardDone.isVisible) {
                viewModel.bulkAction(InboxSearchVm.BulkAction.ARCHIVE)
            }
        }

        setSafeOnClickListener(binding.hobReadIt) {
            if (!binding.cardDone.isVisible) {
                viewModel.bulkAction(InboxSearchVm.BulkAction.READ_ANNOUNCEMENT)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {

        }

        // each tab (the selected offset, the first one at once) searches from its first page
        viewModel.offset.observe(viewLifecycleOwner) {
            viewModel.loadSearchInboxRequest(true)
        }

        // Reloads the list after a bulk action finished without failures
        setSafeOnClickListener(binding.cardDone) {
            val failureCount = viewModel.failureCount.value

            // A null failureCount also skips the reload. Only an exact zero resets the counters
            // and the list, then fetches the first page before the selection state is updated.
            if (failureCount == 0) {
                viewModel.apply {
                    isLoading.value = true
                    resetCounters()
                    reset()
                    loadSearchInboxRequest(true)
                    updateSelectionState()
                }

            }
            // Completion is cleared whether or not the reload ran, so after failures the current
            // list stays in place.
            viewModel.isCompleted.value = false
        }

        viewModel.isCompleted.observe(viewLifecycleOwner) {

        }

        viewModel.nextPageLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.loadMoreText.text = getString(R.string.loading)
                binding.loadMoreText.isVisible = true
                binding.loadMoreProgress.isVisible = true
            }
            else {
                binding.loadMoreProgress.isVisible = false
                // When failures were counted, the text stays visible after loading stops and keeps
                // whatever text it last held.
                if (viewModel.failureCount.value == 0)
                    binding.loadMoreText.isVisible = false
            }
        }

        observeDialogs(viewModel)
    }

    private val itemClickListener = object : OnItemClickListener<InboxSearchItem> {
        override fun onItemClick(item: InboxSearchItem) {
            if (!binding.cardDone.isVisible) {
                val inboxSearchItem = (item as InboxSearchItem)
                val newItems = viewModel.items.value.orEmpty().map {
                    // Items are matched by inboxTaskId, and every match gets the inverse of the
                    // tapped item's flag, so tapping a selected item sets it to false. The list is
                    // replaced with a new one rather than changed in place.
                    if (it.taskItem.inboxTaskId == inboxSearchItem.taskItem.inboxTaskId)
                        InboxSearchItem(it.taskItem, !inboxSearchItem.selected)
                    else
                        it
                }
                viewModel.items.asMutable().value = newItems
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
