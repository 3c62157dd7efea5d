/*
 * A dialog fragment that shows no content of its own and turns its navigation argument into a jump
 * to another screen. The argument `item` is read in `onViewInflated`. Its `jobType` selects a
 * navigation action, and the fields that screen needs are packed into that screen's generated Args
 * bundle. If a required nullable field is missing, or the job type has no branch, the dialog
 * dismisses itself instead. `createViewModel` hands the fragment-scoped `BaseEmptyDialogViewModel`
 * to the Hilt-generated base class.
 */
package com.ellavia.talvovan.base

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.viewmodel.BaseEmptyDialogViewModel
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.activity_log.ActivityWorkflowDialogArgs
import com.ellavia.talvovan.databinding.DialogJobEmptyBinding
import com.ellavia.talvovan.detail.TalvoVanDetailFragmentArgs
import com.ellavia.talvovan.options.TalvoVanTypeBottomSheetDialogArgs
import com.ellavia.talvovan.workflow.WorkflowFragmentArgs
import com.ellavia.handbook.view.ViewHrHandbookFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyTalvoVanDialogFragment : Hilt_EmptyTalvoVanDialogFragment<DialogJobEmptyBinding, BaseVm>() {

    /**
     * Scoped to this fragment by `viewModels()`, and returned from `createViewModel` as the base's
     * `BaseVm`.
     */
    private val viewModel: BaseEmptyDialogViewModel by viewModels()
    /**
     * Built lazily from the fragment's arguments the first time `args.item` is read in
     * `onViewInflated`.
     */
    private val args: EmptyTalvoVanDialogFragmentArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.dialog_job_empty

    override fun createViewModel(): BaseVm = viewModel

    // Routes to the screen for the item's job type; dismisses when the required data is missing.
    override fun onViewInflated() {
        val item = args.item
        when (item.jobType) {
            // No null check is needed here, because only `requestTypeId` is forwarded to the type
            // bottom sheet.
            JobType.REQUEST_SOLLEVEX -> navController.navigate(
                    R.id.action_to_bottom_sheet_sollevex_type,
                    TalvoVanTypeBottomSheetDialogArgs.Builder(item.requestTypeId).build().toBundle()
            )
            JobType.DETAIL_SOLLEVEX -> {
                // `return` inside `run` exits `onViewInflated` itself, so the navigate below is
                // skipped once the dialog is dismissed.
                val taskItem = item.taskItem ?: run {
                    dismiss()
                    return
                }
                // The Builder takes its arguments by position, so their order must match the
                // generated constructor: `taskItem`, `positionId`, `onlyView`, `jobType`,
                // `hideHeader`.
                navController.navigate(
                    R.id.action_to_talvoVanFragment,
                    TalvoVanDetailFragmentArgs.Builder(
                        taskItem,
                        item.positionId,
                        item.onlyView,
                        item.jobType,
                        item.hideHeader,
                    ).build().toBundle()
                )
            }

            JobType.ACTIVITY_LOG -> {
                // Same null handling as DETAIL_SOLLEVEX; flowId is forwarded unchecked.
                val taskItem = item.taskItem ?: run {
                    dismiss()
                    return
                }
                navController.navigate(
                    R.id.action_to_activity_workflow_dialog, ActivityWorkflowDialogArgs.Builder(
                        taskItem,
                        item.flowId,
                    ).build().toBundle()
                )
            }
            // `WORKFLOW` and `ARCHIVE_WORKFLOW` navigate to the same destination and differ only
            // in the boolean, which is `false` here and `true` below.
            JobType.WORKFLOW -> {
                // Both fields are copied into local vals so the null check smart-casts them to
                // non-null for the Builder.
                val workFlowDetail = item.workFlowDetail
                val taskItem = item.taskItem
                if (workFlowDetail == null || taskItem == null) {
                    dismiss()
                    return
                }
                navController.navigate(R.id.action_to_view_workflow,
                        WorkflowFragmentArgs.Builder(workFlowDetail,
                                taskItem,
                                false).build().toBundle())
            }
            JobType.ARCHIVE_WORKFLOW -> {
                val workFlowDetail = item.workFlowDetail
                val taskItem = item.taskItem
                if (workFlowDetail == null || taskItem == null) {
                    dismiss()
                    return
                }
                navController.navigate(
                    R.id.action_to_view_workflow,
                    WorkflowFragmentArgs.Builder(
                        workFlowDetail,
                        taskItem,
                        true,
                    ).build().toBundle(),
                )
            }
            // Like `REQUEST_SOLLEVEX`, this branch forwards `requestTypeId` without any null
            // check.
            JobType.HR_HANDBOOK -> {
                navController.navigate(
                    R.id.action_to_hr_handbook_fragment,
                    ViewHrHandbookFragmentArgs.Builder(item.requestTypeId).build().toBundle()
                )
            }
            else -> dismiss()
        }
    }

}
