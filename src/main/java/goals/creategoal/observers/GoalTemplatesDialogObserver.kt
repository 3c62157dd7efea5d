/*
 * Updates the tab titles of GoalTemplatesDialog from list-valued LiveData, with case 0 for the KRA
 * tab at index 0 and case 1 for the competency tab at index 1. Each title prefers labelTitles and
 * falls back to the view model's kraLabel or competencyLabel when labelTitles or its field is
 * null. Any other caseNo reloads goal details through createGoalVmLazy and closes the dialog.
 */
package goals.creategoal.observers

import android.widget.TextView

import androidx.lifecycle.Observer

import com.ellavia.domain.R
import com.ellavia.goals.creategoal.GoalTemplatesDialog

/**
 * Observer for [GoalTemplatesDialog]
 */
class GoalTemplatesDialogObserver(
    val dialog: GoalTemplatesDialog,
    val caseNo: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseNo) {
            0 -> {
                value as List<*>
                // An empty list sets the plain title through the Tab itself, and the safe call
                // skips a missing tab.
                if (value.isEmpty()) {
                    dialog.binding.tabs.getTabAt(0)
                        ?.run {
                            setText(
                                dialog.createViewModel().labelTitles?.kraTitle
                                    ?: dialog.createViewModel().kraLabel
                            )
                        }
                } else {
                    // A non-empty list writes into the tab's custom view, so this cast throws if
                    // the tab or its custom view is absent.
                    val kraTextView = (dialog.binding.tabs.getTabAt(0)
                        ?.customView) as TextView
                    // Example: three KRA items give kra_formatted filled with the title and "3".
                    kraTextView.text = String.format(
                        dialog.getString(R.string.kra_formatted),
                        dialog.createViewModel().labelTitles?.kraTitle ?: dialog.createViewModel().kraLabel,
                        value.size.toString()
                    )
                }
            }
            1 -> {
                value as List<*>
                if (value.isEmpty()) {
                    // The competency tab follows the same rules as the KRA tab, but at index 1.
                    dialog.binding.tabs.getTabAt(1)
                        ?.run {
                            setText(
                                dialog.createViewModel().labelTitles?.competencyTitle
                                    ?: dialog.createViewModel().competencyLabel
                            )
                        }
                } else {
                    val competencyTextView =
                        (dialog.binding.tabs.getTabAt(1)
                            ?.customView) as TextView
                    competencyTextView.text = String.format(
                        dialog.getString(R.string.kra_formatted),
                        dialog.createViewModel().labelTitles?.competencyTitle ?: dialog.createViewModel().competencyLabel,
                        value.size.toString()
                    )
                }
            }
            else -> {
                // The goal details are reloaded before the dialog is dismissed.
                dialog.createGoalVmLazy.value.loadGoalDetails()
                dialog.dismiss()
                dialog.dismiss()
            }
        }
    }
}
