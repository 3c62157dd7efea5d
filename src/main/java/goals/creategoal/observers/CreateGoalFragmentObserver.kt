/*
 * Applies values from several LiveData sources to CreateGoalFragment, with one observer instance
 * per source and the case picked by caseIndex at construction. Each case casts the untyped value
 * to the type it expects (Boolean, Int?, List or GoalActionType?), so an observer must only be
 * attached to a source of that type or the cast throws. The cases show or hide bottom-bar views,
 * relabel tabs with item counts and weightage sums, map the selected tab to a goal type, navigate
 * to goal creation or template search, and remove tabs. The list cases call
 * updateApprovalButtonState before touching any views.
 */
package goals.creategoal.observers

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.goals.creategoal.CreateGoalFragment
import com.ellavia.goals.creategoal.CreateGoalFragmentDirections
import com.ellavia.goals.creategoal.GoalActionType

/**
 * caseIndex selects the branch in onChanged: 0 to 9 are explicit cases, and any other index falls
 * into the else branch, which handles the feedback tab.
 */
class CreateGoalFragmentObserver(
    val fragment: CreateGoalFragment,
    val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (caseIndex) {
                0 -> {
                    // The cast is to non-null Boolean, so a null emission throws here.
                    val hide = value as Boolean
                    bottomView.isGone = hide
                }

                // The value is ignored, so any emission dismisses the fragment.
                1 -> {
                    (this as DialogFragment).dismiss()
                }

                2 -> {
                    value as Boolean
                    if (value) {
                        // true hides moreBtnView together with calling veil on details, and false
                        // restores both.
                        binding.details.veil()
                        (bottomView.findViewById<View>(R.id.moreBtnView) as CardView).isGone = true
                    } else {
                        binding.details.unVeil()
                        (bottomView.findViewById<View>(R.id.moreBtnView) as CardView).isGone = false
                    }
                }

                3 -> {
                    value as Boolean
                    createViewModel().updateApprovalButtonState()
                    (bottomView.findViewById<View>(R.id.btn_more) as EllaViaButton).setEnable(value)
                }

                4 -> {
                    value as Boolean
                    // The flag is inverted: true disables the approval button.
                    val ellaViaButton = bottomView.findViewById<View>(R.id.btn_approval) as EllaViaButton
                    ellaViaButton.setEnable(!value)
                }

                5 -> {
                    // A null value, or one outside 0 to 2, leaves goalType unchanged.
                    value as Int?
                    when (value) {
                        0 -> createViewModel().goalType.value = GoalType.Kra
                        // Position 1 is Competency only while includeCompetency is true; otherwise
                        // it maps to Feedback, because without the competency tab the feedback tab
                        // sits at index 1.
                        1 -> createViewModel().goalType.value =
                            if (createViewModel().includeCompetency.value == true) GoalType.Competency else GoalType.Feedback

                        2 -> createViewModel().goalType.value = GoalType.Feedback
                    }
                }

                6 -> {
                    value as List<*>
                    createViewModel().updateApprovalButtonState()
                    val kraTextView =
                        binding.tabLayout.getTabAt(0)?.customView as TextView
                    // Example: an empty list shows only kraLabel, and approval mode with two items
                    // shows the label and "2"; otherwise, if two items weigh 30 and 20, the text
                    // gets "2" and "50".
                    kraTextView.text = if (value.isEmpty())
                        createViewModel().kraLabel
                    else if (args.isGoalApproval)
                        String.format(
                            getString(com.ellavia.domain.R.string.kra_formatted),
                            createViewModel().kraLabel,
                            value.size.toString()
                        )
                    else {
                        String.format(
                            getString(com.ellavia.domain.R.string.kra_formatted_with_weightage),
                            createViewModel().kraLabel,
                            value.size.toString(),
                            (createViewModel().kraItems.value ?: emptyList()).sumOf {
                                it.keyResultAreaDetail.keyResultWeightage
                            }.toString()
                        )
                    }
                }

                7 -> {
                    value as List<*>
                    createViewModel().updateApprovalButtonState()
                    // This guard skips the update once case 9 has removed the second tab.
                    if (binding.tabLayout.tabCount > 1) {
                        val competencyTextView =
                            binding.tabLayout.getTabAt(1)?.customView as TextView
                        competencyTextView.text = if (value.isEmpty())
                            createViewModel().competencyLabel
                        else if (args.isGoalApproval)
                            String.format(
                                getString(com.ellavia.domain.R.string.kra_formatted),
                                createViewModel().competencyLabel,
                                value.size.toString()
                            )
                        else {
                            String.format(
                                getString(com.ellavia.domain.R.string.kra_formatted_with_weightage),
                                createViewModel().competencyLabel,
                                value.size.toString(),
                                (createViewModel().competencyItems.value ?: emptyList()).sumOf {
                                    it.competencyDetail.competencyWeightage
                                }.toString()
                            )
                        }
                    }
                }

                8 -> {
                    // A null value or any other action type does nothing.
                    when (value as GoalActionType?) {
                        GoalActionType.CreateNew -> navController.safeNavigate(
                            CreateGoalFragmentDirections.actionToCreateNewGoal(
                                0,
                                0,
                                createViewModel().goalsDetails.requestId,
                                createViewModel().goalsDetails.employeeId,
                                false,
                                createViewModel().goalSheetId,
                                createViewModel().goalSheetPolicy,
                                args.isGoalApproval,
                                createViewModel().levelNo,
                                createViewModel().employeeRole
                            )
                        )

                        GoalActionType.AssignRecommended -> navController.safeNavigate(
                            CreateGoalFragmentDirections.actionToSearchRecommendedTemplateDialog(
                                createViewModel().goalsDetails.requestId,
                                createViewModel().goalsDetails.employeeId,
                                createViewModel().levelNo,
                                args.isGoalApproval
                            )
                        )

                        else -> {
                        }
                    }
                }

                9 -> {
                    value as Boolean
                    // false removes the tab at index 1 if more than one tab exists, and true
                    // leaves the tabs as they are.
                    if (!value && binding.tabLayout.tabCount > 1) {
                        binding.tabLayout.removeTabAt(1)
                    }
                }

                else -> {
                    value as Boolean
                    // Example: with includeCompetency true, the tabs are KRA, competency and
                    // feedback, so feedback is at index 2; otherwise it is at index 1.
                    val tabIndex = if (createViewModel().includeCompetency.value == true) 2 else 1
                    val feedbackTextView =
                        binding.tabLayout.getTabAt(tabIndex)?.customView as TextView?
                    feedbackTextView?.text = createViewModel().feedbackLabel
                    // The label is set before the tab may be removed; the count check keeps
                    // removeTabAt within range.
                    if (!value && binding.tabLayout.tabCount > tabIndex) {
                        binding.tabLayout.removeTabAt(tabIndex)
                    }
                }
            }
        }
    }
}
