/*
 * Mirrors a checkbox toggle into a list item's selection flag and passes an UpdateStatus action to
 * the owning adapter's listener. Type 0 is the timesheet variant and any other type is the
 * work-plan variant. The item, adapter and binding are cast without checks, so if they don't match
 * the type, the first toggle throws ClassCastException.
 */
package approval.ui

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.timesheet.databinding.TimesheetItemBinding
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestAdapter
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeSheetItemAction
import com.ellavia.workplan.databinding.WorkplanItemBinding
import com.ellavia.workplan.workplanRequestApproval.WorkApprovalItemAction
import com.ellavia.workplan.workplanRequestApproval.WorkRequestAdapter

class ApprovalCheckedChangeListener(
    val type: Int,
    val binding: ViewDataBinding,
    val adapter: BaseRvAdapter<*>,
    val item: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                item as TimesheetItem
                adapter as TimeRequestAdapter
                binding as TimesheetItemBinding
                // The flag is set before the listener is called, so the action sees the new state.
                // The action carries the binding's bound item rather than the constructor's item,
                // and !! throws if nothing is bound.
                item.isSelected = isChecked
                adapter.listener.onItemClick(
                    TimeSheetItemAction.UpdateStatus(binding.mItem!!)
                )
            }
            else -> {
                item as TaskDetails
                adapter as WorkRequestAdapter
                binding as WorkplanItemBinding
                item.isSelected = isChecked
                adapter.listener.onItemClick(
                    WorkApprovalItemAction.UpdateStatus(binding.mTaskDetails!!)
                )
            }
        }
    }
}
