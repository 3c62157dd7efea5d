package app.ui.click

import android.widget.CompoundButton
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.investment.propose.widgets.EllaViaInvestmentCheckBoxView
import com.ellavia.investment.propose.widgets.EllaViaInvestmentHRAEntryView
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalFragment
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment

/**
 * kind picks the host type: 0 is the checkbox view, 1 the HRA entry view, 2
 * TimeRequestApprovalFragment, and any other value WorkPlanApprovalFragment. A mismatched host
 * throws on the cast.
 */
class InvestmentCheckChangeListener(
    private val host: RequiresLayoutResId,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val i = this.kind
        if (i == 0) {
            val view = host as EllaViaInvestmentCheckBoxView
            val item = view.checkBoxItem ?: return
            val uiItem = item.uiItem
            // An action is sent only when the state really changes, so setting the same value on
            // the button emits nothing.
            if (uiItem.checked != isChecked) {
                view.clickListener
                    ?.onItemClick(InvestmentUiAction.CheckBoxAction(isChecked, item))
            }
            return
        }
        if (i != 1) {
            if (i != 2) {
                val view = host as WorkPlanApprovalFragment
                val vm = view.createViewModel()
                // A null list counts as empty. all() on an empty list is true, so allActions
                // becomes true.
                val current = vm.taskDetails.value ?: mutableListOf()
                val updated = ArrayList<TaskDetails>(current.size)
                for (task in current) {
                    // Every task gets the new checked flag and a fresh randomId, not only the ones
                    // that changed.
                    val uiTask = task.copy(checked = isChecked, randomId = toRandom())
                    updated += uiTask
                }
                vm.taskDetails.value = updated
                vm.allActions.value = updated.all(TaskDetails::isAction)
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
            return
        }
        // Unchecking the HRA entry asks to delete an already uploaded file.
        val view = host as EllaViaInvestmentHRAEntryView
        val item = view.hraItem ?: return
        // Returns unless the name is non-null and non-empty and the box was just unchecked.
        item.uploadFileName?.isEmpty()
            ?.takeIf(kotlin.Boolean::not)
            ?.takeIf { !isChecked }
            ?: return
        view.clickListener?.onItemClick(InvestmentUiAction.Step2HRADeleteFileDeclaration)
    }
}
