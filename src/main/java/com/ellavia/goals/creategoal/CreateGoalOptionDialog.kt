/*
 * Shows a bottom sheet of three goal choices. Each button sends its GoalActionType to the
 * activity-scoped CreateGoalVm, then dismisses the sheet. The dialog's own BaseDialogViewModel is
 * handed to the base class but carries no choice.
 */
package com.ellavia.goals.creategoal

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.goals.base.BaseDialogViewModel
import com.ellavia.goals.databinding.CreateGoalOptionSheetBinding

internal class CreateGoalOptionDialog :
    BaseBottomSheetDialogFragment<CreateGoalOptionSheetBinding, BaseVm>() {

    private val dialogViewModel: BaseDialogViewModel by viewModels()
    /**
     * Shared with the hosting activity, so the chosen action reaches an owner that outlives the
     * dismissed sheet.
     */
    private val createGoalVm: CreateGoalVm by activityViewModels()

    override val layoutRes: Int = R.layout.create_goal_option_sheet

    override fun createViewModel(): BaseVm = dialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog window is built after onCreate, so this theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        binding.bindOptions()
        binding.btnCreateNew.setSafeOnClickListener {
            createGoalVm.onGoalAction(GoalActionType.CreateNew)
            dismiss()
        }
        binding.btnAssignLastApproved.setSafeOnClickListener {
            createGoalVm.onGoalAction(GoalActionType.AssignLastApproved)
            dismiss()
        }
        binding.btnAssignRecommended.setSafeOnClickListener {
            createGoalVm.onGoalAction(GoalActionType.AssignRecommended)
            dismiss()
        }
    }
}
