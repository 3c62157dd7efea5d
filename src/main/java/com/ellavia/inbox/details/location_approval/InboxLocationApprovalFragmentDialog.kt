/*
 * Shows a location-approval task in a dialog and hands the approve and reject choice to a
 * follow-up action dialog. On view inflation it binds the activity-scoped view model and attaches
 * observers to its LiveData. It then clears the view model's leftover fields, loads the task from
 * the navigation arguments and requests its workflow info. Buttons in the lazily inflated expanded
 * and bottom views navigate to the activity log, the workflow screen or the action dialog, reading
 * view-model state at click time.
 */
package com.ellavia.inbox.details.location_approval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.FragmentLocationApprovalBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import inbox.observers2.LocationApprovalObserver
import java.util.Locale

class InboxLocationApprovalFragmentDialog :
    Hilt_InboxLocationApprovalFragmentDialog<FragmentLocationApprovalBinding, InboxLocationApprovalVm>() {

    var isExpanded: Boolean = false

    /**
     * Scoped to the activity, so this instance and its values outlive a single dialog; that is why
     * onViewInflated clears its fields on every inflation.
     */
    private val viewModel: InboxLocationApprovalVm by activityViewModels()

    override val vm: InboxLocationApprovalVm get() = viewModel

    private val args by navArgs<InboxLocationApprovalFragmentDialogArgs>()

    override val layoutRes: Int get() = R.layout.fragment_location_approval

    override fun onViewInflated() {
        binding.vm = viewModel
        observeDialogs(viewModel)
        binding.details.configure(R.layout.shimmer_request_detail)
        viewModel.apply {
            // Each LiveData gets its own observer built from this fragment plus a distinct index
            // from 0 to 4.
            loaderState.observe(viewLifecycleOwner, LocationApprovalObserver(this@InboxLocationApprovalFragmentDialog, 0))
            comment.observe(viewLifecycleOwner, LocationApprovalObserver(this@InboxLocationApprovalFragmentDialog, 1))
            specificPeriodVisible.observe(
                viewLifecycleOwner,
                LocationApprovalObserver(this@InboxLocationApprovalFragmentDialog, 2)
            )
            actionDone.observe(viewLifecycleOwner, LocationApprovalObserver(this@InboxLocationApprovalFragmentDialog, 3))
            days.observe(viewLifecycleOwner, LocationApprovalObserver(this@InboxLocationApprovalFragmentDialog, 4))
        }

        // Reset the dialog state before loading the task
        viewModel.apply {
            reset()
            showContent.value = false
            isProcessing.value = false
            messageText.value = ""
            isSubmitting.value = false
            // These observers are already attached, so the cleared values reach them like any
            // other change.
            days.value = ""
            isErrorVisible.value = false
        }

        // Both calls run after the reset, so the reset cannot overwrite the task or the workflow
        // info they set up.
        viewModel.init(args.taskItem)
        viewModel.findWorkFlowInfo()

        expandedView.findViewById<View>(R.id.activity_log).setSafeOnClickListener {
            // workFlowDetail is read at click time, so it reflects whatever findWorkFlowInfo has
            // loaded by then.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        args.taskItem,
                        jobType = JobType.ACTIVITY_LOG,
                        flowId = viewModel.workFlowDetail.flowId
                    )
                ).build().toBundle()
            )
        }

        // Unlike the activity-log button, which passes only the flowId, this passes the whole
        // workFlowDetail, also read at click time.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workFlowDetail
                    )
                ).build().toBundle()
            )
        }

        // Reject and approve open the same action dialog with the same lowercased heading, so
        // isSubmitting, true here and false for approve, is the only value that tells the two
        // apart.
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            with(viewModel) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so letters
                // such as "I" do not change under a Turkish locale.
                val heading = getString(lastModel.heading).lowercase(Locale.ROOT)
                isSubmitting.value = true
                messageText.value = heading
                navController.navigate(R.id.detail_action_dialog_location_approval)
            }
        }

        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            with(viewModel) {
                val heading = getString(lastModel.heading).lowercase(Locale.ROOT)
                isSubmitting.value = false
                messageText.value = heading
                navController.navigate(R.id.detail_action_dialog_location_approval)
            }
        }
    }

    /**
     * Returns the lazy bottomView, so the bottom layout is inflated on the first call and the same
     * view is reused afterwards.
     */
    override fun getBottomView() = bottomView

    /**
     * Renames the JVM getter, which would otherwise be getBottomView() and clash with the override
     * above.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        inflateLayout<FragmentLocationApprovalBinding, InboxLocationApprovalVm>(R.layout.location_approval_bottom_view, viewModel)
    }

    /**
     * Both lazy views are inflated once, on first access, with the same view model; expandedView
     * is first read in onViewInflated.
     */
    override val collapsedView: View by lazy {
        inflateLayout<FragmentLocationApprovalBinding, InboxLocationApprovalVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView: View by lazy {
        inflateLayout<FragmentLocationApprovalBinding, InboxLocationApprovalVm>(R.layout.overtime_expand_view, viewModel)
    }

    companion object {
        private const val defaultPosition = 0
    }
}
