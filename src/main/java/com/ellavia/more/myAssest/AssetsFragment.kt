/*
 * Lists an employee's assets in a veiled list with tabs. It loads either the employee from the
 * navigation arguments or the current user. onPreBind binds the view model, starts the load and
 * installs the adapter. It then observes the view model's lists, selected tab and loading flags to
 * update the tab title, tab selection, skeleton veil and refresh spinner.
 */
package com.ellavia.more.myAssest

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.Assets
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentAssetsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetsFragment : Hilt_AssetsFragment<FragmentAssetsBinding, AssetsVm>() {
    override val layoutRes: Int
        get() = R.layout.fragment_assets
    override val viewModel: AssetsVm by viewModels()
    private val navArgs by navArgs<AssetsFragmentArgs>()
    /**
     * Row clicks are passed here but trigger nothing.
     */
    val listener = object : OnItemClickListener<Assets> {
        override fun onItemClick(item: Assets) {
        }
    }

    override fun onPreBind() {
        binding.setVm(viewModel)
        val empId = navArgs.empId
        // An empId of -1 means no employee was passed, so the current user is fetched instead.
        if (empId != -1){
            viewModel.employeeId = empId
            viewModel.fetchRequests(false)
        } else {
            viewModel.fetchCurrentUser()
        }
        binding.skeletonList.setAdapter(AssetsAdapter(listener))
        binding.skeletonList.configure(R.layout.shimmer_inbox_list_item)
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        // The first tab shows a count of "0" until the assigned list arrives.
        var assignedTitle = String.format(getString(com.ellavia.domain.R.string.assigned), "0")
        binding.tabs.getTabAt(0)?.text = assignedTitle
        viewModel.assignedList.observe(viewLifecycleOwner) {
            // For example, three assigned items make the first tab read the assigned string
            // formatted with "3".
            assignedTitle = String.format(getString(com.ellavia.domain.R.string.assigned), it.size.toString())
            binding.tabs.getTabAt(0)?.text = assignedTitle
        }
        viewModel.returnedList.observe(viewLifecycleOwner) {
            // A change to the returned list re-applies the latest assigned title to tab 0.
            binding.tabs.getTabAt(0)?.text = assignedTitle
        }
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            binding.tabs.getTabAt(it)?.select()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) binding.skeletonList.veil() else binding.skeletonList.unVeil()
        }
        // Pull-to-refresh calls fetchRequests with true, while the first load uses false.
        binding.swipeLayout.setOnRefreshListener { viewModel.fetchRequests(true) }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // isLoading can only stop the spinner; showing it is left to the loading observer.
            if (!it) binding.swipeLayout.isRefreshing = false
        }
        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
