/*
 * Applies one checkbox state to every row of an approval list: it casts the host to the fragment
 * type chosen by kind and gets that fragment's view model. It then rebuilds the list with each
 * row's checked flag set, recomputes allActions and refreshes the view model's submit or selection
 * state.
 */
package app.ui.click

import android.widget.CompoundButton
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalFragment
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment

/**
 * kind picks the host type: 2 is TimeRequestApprovalFragment, and any other value
 * WorkPlanApprovalFragment (the investment checkbox and HRA entry views handle their own boxes).
 * A mismatched host throws on the cast.
 */
class InvestmentCheckChangeListener(
    private val host: RequiresLayoutResId,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val i = this.kind
        if (i != 2) {
            val view = host as WorkPlanApprovalFragment
            val vm = view.createViewModel()
            val current = vm.taskDetails.value ?: mutableListOf()
            val updated = ArrayList<TaskDetails>(current.size)
            for (task in current) {
                // Each row gets a new randomId, even if its checked flag already equals isChecked.
                val uiTask = task.copy(checked = isChecked, randomId = toRandom())
                updated += uiTask
            }
            vm.taskDetails.value = updated
            // An empty list gives true, because all over no elements is true.
            vm.allActions.value = updated.all(TaskDetails::isAction)
            // This runs last, so it sees both the new list and the new allActions value.
            vm.updateSubmitState()
            return
        }
        val view = host as TimeRequestApprovalFragment
        val vm = view.createViewModel()
        val current = vm.timesheetItems.value.orEmpty()
        val updated = current.map { item ->
            item.copy(checked = isChecked, randomId = toRandom())
        }
        vm.timesheetItems.value = updated
        vm.allActions.value = updated.all { it.isAction() }
        vm.updateSelectionState()
    }
}
