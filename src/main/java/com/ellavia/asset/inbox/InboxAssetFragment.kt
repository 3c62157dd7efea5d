package com.ellavia.asset.inbox

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.asset.databinding.FragmentAssetInboxBinding
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxAssetFragment : BaseViewVmInboxFragment<FragmentAssetInboxBinding, InboxAssetVm>() {

    /**
     * Scoped to the activity, so the action and workflow dialogs share this instance and its state
     * outlives the fragment's view.
     */
    private val viewModel: InboxAssetVm by activityViewModels()

    private val args: InboxAssetFragmentArgs by navArgs()

    /**
     * Lazy, so each layout is inflated once, on first access, and is bound to the shared view
     * model.
     */
    override val bottomView: View by lazy {
        inflateLayout(R.layout.inbox_detail_bottom_view, viewModel)
    }

    override val collapsedView: View by lazy {
        inflateLayout(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView: View by lazy {
        inflateLayout(R.layout.inbox_detail_expand_view, viewModel)
    }

    /**
     * Hands the base class the activity-scoped instance rather than a new one.
     */
    override fun createViewModel(): InboxAssetVm {
        return viewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_asset_inbox
    }

    override fun onCreateView() {
        binding.bindData()
        // Observed before init so the details list is veiled during the first load.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading) binding.details.veil() else binding.details.unVeil()
        }
        observeDialogs(viewModel)
        // Clears state left from a previous task in the shared view model before loading this one.
        viewModel.reset()
        viewModel.init(args)
        setListener()
    }

    private fun FragmentAssetInboxBinding.bindData() {
        createViewModel()
        c()
        viewModel.assetInfoList.asMutable().k(emptyList())
        details.setAdapter(AssetListAdapter())
        details.configure(R.layout.shimmer_request_detail)
    }

    private fun setListener() {
        // Closes this screen once an approve or reject action finishes.
        viewModel.actionCompleted.observe(viewLifecycleOwner) {
            backPress()
        }

        // Rebuilt on every list update, because the status and workflow id come from the loaded
        // details.
        viewModel.assetInfoList.observe(viewLifecycleOwner) {
            InboxHelper.setExpandedView(viewModel.getStatus(), args.taskItem, viewModel.getWorkflowId(), expandedView)
        }

        // The first argument tells the action dialog whether the request is being rejected
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            navController.safeNavigate(
                InboxAssetFragmentDirections.actionToActionDialog(true, viewModel.getAssetDetails().employeeName)
            )
        }
        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            navController.safeNavigate(
                InboxAssetFragmentDirections.actionToActionDialog(false, viewModel.getAssetDetails().employeeName)
            )
        }
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskData = args.taskItem,
                        type = JobType.WORKFLOW,
                        workflowId = viewModel.getWorkflowId()
                    )
                ), navController, R.id.sollevex_nav_graph
            )
        }
    }

    companion object
}
