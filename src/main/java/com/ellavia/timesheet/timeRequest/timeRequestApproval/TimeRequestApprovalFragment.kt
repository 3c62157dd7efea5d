/*
 * Runs the timesheet approval screen for the task passed in navigation arguments. It fills a
 * veiled list of timesheet items, wires the bottom bar (approve, reject, single button), reset,
 * select-all, activity log and workflow actions, and observes the view model to show loading,
 * toggle buttons and close the screen after archiving. The view model is scoped to the activity,
 * so values written here (flowStep, remarks, selectedItem) sit in the same instance any other
 * fragment of that activity gets from activityViewModels. onViewInflated stores the task and shows
 * the loader before it sends the EmployeeDetailsApi action.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.timesheet.databinding.TimesheetApprovalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeRequestApprovalFragment :
    Hilt_TimeRequestApprovalFragment<TimesheetApprovalBinding, TimeRequestApprovalVm>() {

    /**
     * Scoped to the host activity, so this instance lives beyond this fragment's view;
     * createViewModel returns it so the binding and the inflated extra views share it.
     */
    private val viewModel: TimeRequestApprovalVm by activityViewModels()
    override fun createViewModel(): TimeRequestApprovalVm = viewModel

    /**
     * Supplies the taskItem that seeds the view model, the activity log and the workflow screen.
     */
    private val args by navArgs<TimeRequestApprovalFragmentArgs>()

    override val layoutRes: Int
        get() = R.layout.timesheet_approval

    override fun getBottomView() = bottomView

    /**
     * The property's getter would also compile to getBottomView, clashing with the override above,
     * so the JVM name is changed.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        // Inflated on first access, which happens in onViewInflated when the approve and reject
        // buttons are looked up.
        inflateLayout<TimesheetApprovalBinding, TimeRequestApprovalVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }

    override val collapsedView: View by lazy {
        inflateLayout<TimesheetApprovalBinding, TimeRequestApprovalVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    override val expandedView: View by lazy {
        inflateLayout<TimesheetApprovalBinding, TimeRequestApprovalVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        // Each archive success leaves the screen by popping the back stack.
        viewModel.archiveSuccessEvent.observe(viewLifecycleOwner) {
            navController.popBackStack()
        }

        // The list shows a shimmer (veil) while loading and the real rows otherwise.
        viewModel.loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.veilList.veil() else binding.veilList.unVeil()
        }

        // findViewById only returns a View, so the cast is needed to reach EllaViaButton.
        val approve = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
        val reject = bottomView.findViewById<View>(R.id.reject) as EllaViaButton

        // The adapter reports row taps to the listener property, which is already set when the
        // fragment is built, before this method runs.
        binding.timesheetList.adapter = TimeRequestAdapter(
            listener,
            requireContext(),
            viewLifecycleOwner
        )
        binding.veilList.configure(
            R.layout.shimmer_request_detail
        )
        val taskItem = args.taskItem
        with(viewModel) {
            // The loader is switched on before the employee details request, so the veil shows
            // straight away.
            loaderState.asMutable().value = true
            this.taskItem = taskItem
            setupHeader(taskItem.employeeInfo(), com.ellavia.domain.R.string.timesheet_approval)
        }
        viewModel.action(action = TimesheetAction.EmployeeDetailsApi)

        observeDialogs(this, viewModel)

        // Puts every item back to pending and refreshes the selection state
        binding.viewResetAll.setSafeOnClickListener {
            with(createViewModel()) {
                // A null list becomes empty; each item goes back to pending with a new uniqueId
                // from toRandom. For example, three items give three unselected pending copies.
                val items = timesheetItems.value?.map {
                    it.copy(
                        flowStep = 0,
                        remarks = "",
                        status = "Pending",
                        isSelected = false,
                        isAction = false,
                        uniqueId = toRandom()

                    )
                }.orEmpty().toMutableList()
                timesheetItems.value = items
                // After the reset every isAction is false, so this is false unless the list is
                // empty, where all returns true.
                isCancelVisible.value = items.all { it.isAction }
                isLoading.value = false
                updateSelectionState()
            }
        }

        // Checking or unchecking the box selects or deselects every item through the view model.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAllItems(isChecked)
        }

        binding.viewActivityLog.setSafeOnClickListener {
            val action =
                TimeRequestApprovalFragmentDirections.actionTimesheetActivityLogs(
                    createViewModel().taskItem
                )
            navController.safeNavigate(action)
        }


        approve.setSafeOnClickListener {
            // Approve and reject open the same remark dialog, told apart by flowStep: 1 for
            // approve, 2 for reject. Approve clears remarks and reject clears approverRemarks.
            createViewModel().flowStep = 1
            createViewModel().remarks.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        reject.setSafeOnClickListener {
            createViewModel().flowStep = 2
            createViewModel().approverRemarks.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        // Approve and reject are enabled only while hasSelectedItems is true.
        viewModel.hasSelectedItems.observe(viewLifecycleOwner) { enabled ->
            approve.isEnabled = enabled
            reject.isEnabled = enabled
        }

        // A request past its TAT can only be archived
        bottomView.findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
            // A missed-TAT task is archived at once, and success pops the screen; any other task
            // opens the comment dialog with cleared approver remarks.
            if (createViewModel().taskItem.isMissedTat) {
                createViewModel().archiveRequest()
            } else {
                createViewModel().approverRemarks.value = ""
                navController.navigate(R.id.action_timesheet_comment_dialog)
            }
        }

        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            // Opens the workflow graph with the task, the view model's workflow details and the
            // WORKFLOW job type, packed as a bundle.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(taskItem = args.taskItem,
                        workFlowDetail = createViewModel().workFlowItem,
                        jobType = JobType.WORKFLOW)
                ).build().toBundle()
            )
        }
    }


    /**
     * Handles row taps from the adapter, acting on the action subtype.
     */
    private val listener = object : OnItemClickListener<TimeSheetItemAction> {
        override fun onItemClick(item: TimeSheetItemAction) {
            (item as TimeSheetItemAction).run {
                when (this) {
                    is TimeSheetItemAction.UpdateStatus -> {
                        // A status change on a row recomputes selection, which drives
                        // hasSelectedItems and the button states.
                        viewModel.updateSelectionState()
                    }

                    is TimeSheetItemAction.TimeSheetDetails -> {
                        // The tapped item is stored in the shared view model before the detail
                        // dialog opens.
                        viewModel.selectedItem.value = this.item
                        navController.navigate(R.id.action_timesheet_detail_dialog)
                    }
                }
            }
        }
    }
}
