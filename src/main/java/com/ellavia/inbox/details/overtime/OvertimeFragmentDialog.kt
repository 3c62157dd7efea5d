/*
 * Shows an overtime request from the inbox as an expandable dialog and lets the user approve or
 * reject it. The view model is shared across the activity, so the dialog first clears its editing
 * and action flags, then stores the task from the navigation arguments and starts loading it.
 * Buttons in the expanded view open the activity log or the workflow in a separate navigation
 * graph. Approve and reject write the action label and reject flag to the view model, then open
 * the action dialog.
 */
package com.ellavia.inbox.details.overtime

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.observers.overtime.OvertimeDialogObserver
import com.ellavia.inbox.databinding.FragmentOvertimeBinding

@AndroidEntryPoint
class OvertimeFragmentDialog : Hilt_OvertimeFragmentDialog<FragmentOvertimeBinding, OvertimeVm>() {
    /**
     * Scoped to the activity rather than this fragment, so values left by an earlier task survive
     * until they are overwritten.
     */
    private val viewModel: OvertimeVm by activityViewModels()
    private val args: OvertimeFragmentDialogArgs by navArgs()

    override fun getBottomView() = bottomView

    /**
     * A plain property would get a JVM getter named getBottomView, which clashes with the
     * overridden getBottomView() above; renaming the getter avoids that.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        // Inflated on first access, which happens in onViewInflated when the button visibility is
        // set.
        inflateLayout<FragmentOvertimeBinding, OvertimeVm>(
            R.layout.inbox_detail_bottom_view, viewModel
        )
    }
    override val expandedView: View by lazy {
        inflateLayout<FragmentOvertimeBinding, OvertimeVm>(
            R.layout.overtime_expand_view, viewModel
        )
    }
    override val collapsedView: View by lazy {
        inflateLayout<FragmentOvertimeBinding, OvertimeVm>(
            R.layout.inbox_detail_collapsed_view, viewModel
        )
    }

    override val layoutRes = R.layout.fragment_overtime

    override fun createViewModel(): OvertimeVm = viewModel

    override fun onViewInflated() {
        binding.setVm(viewModel)

        observeDialogs(viewModel)
        binding.details.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, OvertimeDialogObserver(this, 0))
        viewModel.actionEvent.observe(viewLifecycleOwner, OvertimeDialogObserver(this, 1))

        // Reset the editing and action state before loading the task
        viewModel.apply {
            // Without this reset, the shared view model could open the dialog with edit mode, a
            // reject flag or an action label from a previous task.
            generalSetting.value = false
            isEdited.value = false
            actionText.value = ""
            isReject.value = false
        }

        val item = args.taskItem
        viewModel.apply {
            taskItem = item
            setUpHeader(item.employeeInfo(), R.string.overtime)
            // Runs in viewModelScope, not the view's lifecycle, so loading continues if the
            // dialog's view is destroyed first.
            viewModelScope.launch {
                initOvertime(item)
            }
        }

        // Shows only the plain approve/reject row of the shared bottom layout.
        bottomView.findViewById<View>(R.id.moreBtnView).visibility = View.GONE
        bottomView.findViewById<View>(R.id.normalBtnView).visibility = View.VISIBLE


        expandedView.findViewById<View>(R.id.activity_log).setSafeOnClickListener {
            // workFlowDetail is read when the button is clicked, so it holds whatever initOvertime
            // has loaded by then. The activity log needs only the flow id.
            val workflowItem = InboxWorkflowUiItem(
                args.taskItem,
                jobType = JobType.ACTIVITY_LOG,
                flowId = viewModel.workFlowDetail.flowId
            )
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(workflowItem).build().toBundle()
            )
        }
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            // Unlike the activity log, the workflow screen receives the whole workflow detail
            // object.
            val workflowItem = InboxWorkflowUiItem(
                args.taskItem,
                jobType = JobType.WORKFLOW,
                workFlowDetail = viewModel.workFlowDetail
            )
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(workflowItem).build().toBundle()
            )
        }

        binding.generatedOvertimeHoursValue.setSafeOnClickListener {
            // The time picker opens only while generalSetting is true. Otherwise the tap does
            // nothing.
            if (viewModel.generalSetting.value == true) {
                // Expects selectedTime in "hours:minutes" form. For example, "02:30" splits into 2
                // hours and 30 minutes as the picker's starting value.
                val (hours, minutes) = viewModel.selectedTime.value.orEmpty().split(":").run {
                    get(0).toInt() to get(1).toInt()
                }
                viewModel.showDialog(
                    DialogConfig.TimePicker(
                        hour = hours,
                        min = minutes,
                        titleStringRes = com.ellavia.domain.R.string.select_hours,
                        selectionCallback = viewModel.showTimePickerSelection(),
                        negativeCallback = viewModel.showTimePickerNegative()
                    )
                )
            }
        }

        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            viewModel.apply {
                // The label is the current model's heading in lower case. isReject is set to true
                // so the action dialog treats this as a rejection.
                val message = getString(lastModel.heading).lowercase()
                isReject.value = true
                actionText.value = message
            }
            navController.navigate(R.id.detail_action_dialog_overtime)
        }

        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            viewModel.apply {
                // Same as reject except that isReject is false. Both values are set before
                // navigating, so they are in place when the action dialog opens.
                val message = getString(lastModel.heading).lowercase()
                isReject.value = false
                actionText.value = message
            }
            navController.navigate(R.id.detail_action_dialog_overtime)
        }
    }
}
