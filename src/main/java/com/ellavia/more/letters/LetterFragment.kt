/*
 * Shows the paged list of HR letters with a shimmer placeholder, pull-to-refresh and back
 * navigation. onPreBind wires the adapter, a pagination scroll listener and LiveData observers to
 * the view model, which drives loading and paging. Tapping a letter opens its imageVirtualPath.
 */
package com.ellavia.more.letters

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fragment.BaseFragment
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.more.databinding.FragmentLetterBinding

class LetterFragment : BaseFragment<FragmentLetterBinding, LetterVm>() {

    /**
     * The view model is scoped to the activity, so it outlives this fragment's view, along with
     * the first load it starts in init.
     */
    override val viewModel: LetterVm by activityViewModels()

    private val listener = object : OnItemClickListener<LetterItem> {
        override fun onItemClick(item: LetterItem) {
            if (item is LetterItem.LetterListItem) {
                openUrl(item.hrLetter.imageVirtualPath)
            }
        }

    }

    override val layoutRes: Int
        get() = R.layout.fragment_letter

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        binding.veilRecycler.setAdapter(LetterAdapter(listener))
        binding.veilRecycler.configure(R.layout.shimmer_inbox_list_item)
        val lm = binding.veilRecycler.getRecyclerView().layoutManager
        // Pagination on scroll is attached only when the recycler uses a LinearLayoutManager.
        if (lm is LinearLayoutManager) {
            binding.veilRecycler.getRecyclerView().addOnScrollListener(PaginationListener(viewModel, lm))
        }

        observeDialogs(viewModel)

        binding.swipeLayout.setOnRefreshListener {
            viewModel.reset()
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                binding.veilRecycler.veil()
            else {
                // The swipe spinner is stopped only when a load finishes, not when it starts.
                binding.swipeLayout.isRefreshing = false
                binding.veilRecycler.unVeil()
            }

        }

        // nextPageLoading only toggles progressBar and leaves the list's veil alone.
        viewModel.nextPageLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                binding.progressBar.show()
            else binding.progressBar.hide()
        }

        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
    }
}
