/*
 * Shows the detail of one asset inbox task: a veiled list of asset rows plus three lazily inflated
 * panels that the base class places as bottom, middle and top views. Every panel and the base
 * class share one activity-scoped view model. Setup runs in a fixed order: the list is bound, the
 * loader and dialogs are observed, the model is reset and given the navigation task item, then
 * initialised, and only then are listeners attached. Reject and approve open an action dialog with
 * a flag and the employee name, the workflow link opens a workflow dialog, and any action
 * completion dismisses the screen.
 */
package com.ellavia.asset.inbox

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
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
import nav.NavHelpers.navigateWithArgs

@AndroidEntryPoint
class InboxAssetFragment : Hilt_InboxAssetFragment<FragmentAssetInboxBinding, InboxAssetVm>() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment, which is why
     * onViewInflated resets it before use.
     */
    private val viewModel: InboxAssetVm by activityViewModels()

    private val args: InboxAssetFragmentArgs by navArgs()

    /**
     * The JVM name is required because this property's default getter would have the same
     * signature as the overridden getBottomView().
     */
    @get:JvmName("getBottomViewLazy")
    val bottomView: View by lazy {
        // Inflated on first access, which setListener forces if the base class has not already.
        inflateLayout<ViewDataBinding, InboxAssetVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, InboxAssetVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, InboxAssetVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override fun getBottomView(): View = bottomView
    override fun getMiddleView(): View = collapsedView
    override fun getTopView(): View = expandedView

    /**
     * Hands back the shared instance instead of building a new one.
     */
    public override fun createViewModel(): InboxAssetVm {
        return viewModel
    }

    override val layoutRes: Int
        get() = R.layout.fragment_asset_inbox

    /**
     * Because the model is shared, reset runs before taskItem is assigned so it cannot wipe the
     * new item, and init is called only once taskItem holds this screen's argument.
     */
    override fun onViewInflated() {
        binding.bindData()
        // True covers the list with the shimmer layout configured in bindData; false removes it.
        viewModel.loaderState.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.assetList.veil() else binding.assetList.unVeil()
        }
        observeDialogs(viewModel)
        viewModel.reset()
        viewModel.taskItem = args.taskItem
        viewModel.init()
        setListener()
    }

    /**
     * The list is seeded empty before the adapter is attached, so rows from an earlier task are
     * not shown.
     */
    private fun FragmentAssetInboxBinding.bindData() {
        createViewModel()
        refreshList()
        viewModel.assetInfoList.asMutable().k(arrayListOf())
        assetList.setAdapter(AssetListAdapter())
        assetList.configure(R.layout.shimmer_request_detail)
    }

    private fun setListener() {
        // Any emission dismisses the screen, whatever its value.
        viewModel.actionCompleted.observe(viewLifecycleOwner) {
            dismiss()
        }

        // The loaded rows go to the list on every update, and the expanded view is set up again: its
        // status follows the task (the header's state), its workflow link the task type's workflow.
        viewModel.assetInfoList.observe(viewLifecycleOwner) {
            (binding.assetList.getRecyclerView().adapter as AssetListAdapter).submitList(it)
            viewModel.findWorkFlowInfo()
        }

        // The first argument tells the action dialog whether the request is being rejected
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            // If reading the details throws, the click is ignored and nothing is navigated.
            val details = runCatching { viewModel.getAssetDetails() }.getOrNull() ?: return@setSafeOnClickListener
            navController.safeNavigate(
                InboxAssetFragmentDirections.actionToActionDialog(true, details.employeeInfo.employeeName)
            )
        }
        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            val details = runCatching { viewModel.getAssetDetails() }.getOrNull() ?: return@setSafeOnClickListener
            navController.safeNavigate(
                InboxAssetFragmentDirections.actionToActionDialog(false, details.employeeInfo.employeeName)
            )
        }
        // If reading workFlowItem throws, null is passed as the workflow detail.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = args.taskItem,
                        jobType = JobType.WORKFLOW,
                        // the workflow screen opens only with the workflow's detail, as the other screens hand it
                        workFlowDetail = runCatching { viewModel.workFlowItem }.getOrNull()
                    )
                ), navController, R.id.sollevex_nav_graph
            )
        }
    }

    companion object
}

// the rows are set as the screen's binding sets its fields
private fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
