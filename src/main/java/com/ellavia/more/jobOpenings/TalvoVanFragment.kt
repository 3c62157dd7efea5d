/*
 * Shows job openings for either a passed employee or the current user, split into open and closed
 * tabs. Before any observer is attached, onPreBind binds the view model and starts the load. It
 * then sets up the list and mirrors the view model's LiveData counts, selected tab, loading and
 * empty state onto the views, all tied to the view lifecycle.
 */
package com.ellavia.more.jobOpenings

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentTalvovanBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.domain.R as DomainR

@AndroidEntryPoint
class TalvoVanFragment : Hilt_TalvoVanFragment<FragmentTalvovanBinding, TalvoVanVm>() {

    companion object {
        /**
         * A value of -1 for empId means no employee was passed, so the current user is fetched
         * instead.
         */
        private const val DEFAULT_ARG = -1
    }

    override val viewModel by viewModels<TalvoVanVm>()
    override val layoutRes: Int
        get() = R.layout.fragment_talvovan
    private val argsLazy by navArgs<TalvoVanFragmentArgs>()

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        with(viewModel) {
            if (argsLazy.empId != DEFAULT_ARG) {
                // employeeId is assigned before loadItems runs, so the load starts with the passed
                // id already set.
                employeeId = argsLazy.empId
                loadItems()
            } else {
                fetchCurrentUser()
            }
        }

        binding.recyclerFrame.apply {
            setAdapter(JobOpeningsAdapter())
            configure(R.layout.shimmer_inbox_list_item)
        }
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        // Tabs show zero counts until the view model reports the real ones
        var tabText = String.format(getString(DomainR.string.open_positions), "0")
        binding.tabs.getTabAt(0)?.text = tabText
        tabText = String.format(getString(DomainR.string.close_positions), "0")
        binding.tabs.getTabAt(1)?.text = tabText
        viewModel.openCount.observe(viewLifecycleOwner) { count ->
            tabText = String.format(getString(DomainR.string.open_positions), count.toString())
            binding.tabs.getTabAt(0)?.text = tabText
        }
        viewModel.closeCount.observe(viewLifecycleOwner) { count ->
            tabText = String.format(getString(DomainR.string.close_positions), count.toString())
            binding.tabs.getTabAt(1)?.text = tabText
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) { position ->
            binding.tabs.getTabAt(position)?.select()
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadItems() }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = false
            if (isLoading) binding.recyclerFrame.veil() else binding.recyclerFrame.unVeil()
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) { visible ->
            binding.recyclerFrame.visibility = if (visible) View.GONE else View.VISIBLE
        }
        observeDialogs(viewModel)
    }
}
