/*
 * A dialog fragment that reads its navigation arguments once its view is inflated and then
 * navigates on according to the goal type. Custom-rating goals open the filter dialog with a
 * rebuilt argument bundle. Approve and create goals open the goal-creation screen and differ only
 * in the boolean they pass. Any other goal type leaves this dialog showing.
 */
package com.ellavia.goals.base

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.domain.model.GoalType
import com.ellavia.goals.databinding.DialogGoalsEmptyBinding
import com.ellavia.goals.creategoal.CreateGoalFragmentArgs
import com.ellavia.goals.creategoal.CustomRatingDialogArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyGoalsDialogFragment : Hilt_EmptyGoalsDialogFragment<DialogGoalsEmptyBinding, BaseDialogViewModel>() {

    /**
     * Handed to the base class through createViewModel.
     */
    private val dialogViewModel: BaseDialogViewModel by viewModels()

    val args by navArgs<EmptyGoalsDialogFragmentArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_goals_empty

    override fun createViewModel(): BaseDialogViewModel = dialogViewModel

    override fun onViewInflated() {
        when (args.goalType) {
            GoalType.CUSTOM_RATING -> {
                // A missing task item or request type falls back to 0 and an empty string, so the
                // bundle can always be built.
                val argsBundle = CustomRatingDialogArgs.Builder(
                    args.kpiId, args.showUseThis, args.lastSelectedId, args.filterList,
                    args.taskItem?.requestId ?: 0,
                    args.requestType ?: "",
                    false
                ).build().toBundle()

                navController.navigate(R.id.action_to_custom_filter_dialog, argsBundle)
            }
            GoalType.APPROVE_GOAL -> {
                // The creation screen needs a task item, so without one the dialog just closes.
                if (args.taskItem != null) {
                    val createArgs = CreateGoalFragmentArgs.Builder(args.taskItem!!, args.positionId, true)
                        .build().toBundle()
                    navController.navigate(R.id.action_to_createGoalFragment, createArgs)
                } else {
                    dismiss()
                }
            }
            GoalType.CREATE_GOAL -> {
                if (args.taskItem != null) {
                    val createArgs = CreateGoalFragmentArgs.Builder(args.taskItem!!, args.positionId, false)
                        .build().toBundle()
                    navController.navigate(R.id.action_to_createGoalFragment, createArgs)
                } else {
                    dismiss()
                }
            }
            else -> Unit
        }
    }
}
