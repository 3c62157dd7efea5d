/*
 * Applies LiveData values to CreateNewGoalDialog, chosen by caseNo: case 0 toggles templateFrame
 * from a Boolean, case 1 maps tab position 0 or 1 to firstTabSelected, and any other case reloads
 * goal details.
 */
package goals.creategoal.observers

import androidx.lifecycle.Observer

import com.ellavia.goals.creategoal.CreateNewGoalDialog

/**
 * Observers for [CreateNewGoalDialog]
 */
class CreateNewGoalDialogObserver(
    val dialog: CreateNewGoalDialog,
    val caseNo: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseNo) {
            0 -> {
                value as Boolean
                if (value) {
                    dialog.binding.templateFrame.veil()
                } else dialog.binding.templateFrame.unVeil()
            }

            1 -> {
                // A null value or any other position leaves firstTabSelected unchanged.
                value as Int?
                when (value) {
                    0 -> dialog.createViewModel().firstTabSelected.value = true
                    1 -> dialog.createViewModel().firstTabSelected.value = false
                }
            }

            else -> {
                dialog.goalVmLazy.value.loadGoalDetails()
                // The dialog closes only if isLoading is true after the reload call; null counts
                // as false.
                if (dialog.createViewModel().isLoading.value == true) {
                    dialog.dismiss()
                }
            }
        }
    }
}
