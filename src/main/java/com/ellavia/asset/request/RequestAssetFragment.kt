/*
 * Runs the asset request screen on top of RequestAssetVm, in a layout that is not full screen.
 * When the view is inflated, it binds the view model to the layout, asks it to fetch the current
 * user for the empId navigation argument, and starts observing its dialogs. The header's back icon
 * closes the screen. The handbook icon navigates through the sollevex graph to the HR handbook.
 * The asset list is filled by a lazily built adapter that passes item actions to a local listener.
 */
package com.ellavia.asset.request

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.asset.adapter.NewAssetAction
import com.ellavia.asset.adapter.NewAssetAdapter
import com.ellavia.asset.databinding.FragmentRequestAssetBinding
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import app.ui.text.BindingHelpers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestAssetFragment: Hilt_RequestAssetFragment<FragmentRequestAssetBinding, RequestAssetVm>() {
    /**
     * Navigation arguments: empId is read once in onViewInflated and handed to the view model.
     */
    private val args: RequestAssetFragmentArgs by navArgs()
    private val viewModel: RequestAssetVm by viewModels()

    override fun createViewModel() = viewModel
    override val useFullScreenLayout: Boolean
        get() = false

    override val layoutRes: Int
        get() = R.layout.fragment_request_asset

    private val listener = object : OnItemClickListener<NewAssetAction> {
        override fun onItemClick(item: NewAssetAction) {
            when(item) {
                is NewAssetAction.OnChangeDate -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Lazy so that it is first built inside onViewInflated, after viewLifecycleOwner exists.
     */
    private val newAssetAdapter: NewAssetAdapter by lazy {
        NewAssetAdapter(
            listener,
            viewLifecycleOwner
        )
    }

    override fun onViewInflated() {
        // Cast so that the generated header and list fields of this layout can be reached.
        val binding = binding as FragmentRequestAssetBinding
        binding.viewModel = viewModel
        viewModel.fetchCurrentUser(args.empId)
        observeDialogs(viewModel)

        binding.headerBinding.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.headerBinding.iconHrHandbook.setSafeOnClickListener {
            // Opens the HR handbook with a workflow item whose job type is HR_HANDBOOK and that
            // carries a fixed request type id.
            BindingHelpers.navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = 96
                    )
                ), navController, R.id.sollevex_nav_graph)
        }

        binding.assetsList.adapter = newAssetAdapter
    }

    companion object {
        const val defaultIndex = 0
    }
}
