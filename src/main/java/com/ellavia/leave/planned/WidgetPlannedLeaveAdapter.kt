/*
 * Binds planned-leave rows in a RecyclerView list. Each LeaveDetail is pushed into the
 * data-binding layout, and two labels are filled from the item's employeeInfo using organization
 * keys taken from the constructor's employee. A half-day badge is shown only for first-half or
 * second-half leave, and WidgetPLDiffComparator decides how list updates are matched.
 */
package com.ellavia.leave.planned

import android.view.View
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.domain.model.widgets.PlannedLeaveType
import com.ellavia.essentials.ext.roundSelection
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.leave.databinding.ItemPlannedLeaveBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.WidgetPLDiffComparator

class WidgetPlannedLeaveAdapter(private val employee: Employee?) :
    BaseRvAdapter<LeaveDetail>(WidgetPLDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_planned_leave

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemPlannedLeaveBinding).let { binding: ItemPlannedLeaveBinding ->
            val item = getItem(position)
            binding.setLeaveDetail(item)
            // With a null employee, key 0 is used for both this lookup and the next one.
            binding.departmentLabel.text = item.employeeInfo.getSelectedValue(
                employee?.organizationKeyOne ?: 0
            )
            binding.designationLabel.text = item.employeeInfo.getSelectedValue(
                employee?.organizationKeyTwo ?: 0
            )
            // Hidden first so that a recycled row which showed a half-day badge does not keep it
            // for a full-day item; only the two half-day branches make it visible again.
            binding.leaveInfoContainer.visibility = View.GONE
            when (item.plannedLeaveType) {
                PlannedLeaveType.FirstHalfDay -> {
                    binding.leaveCodeLabel.text = binding.leaveCodeLabel.context.getString(com.ellavia.domain.R.string.firstHalf)
                    binding.leaveInfoContainer.visibility = View.VISIBLE
                    binding.bgImageView.roundSelection("#02563D", "#FFFFFF")

                }
                PlannedLeaveType.SecondHalfDay -> {
                    binding.leaveCodeLabel.text = binding.leaveCodeLabel.context.getString(com.ellavia.domain.R.string.secondHalf)
                    binding.leaveInfoContainer.visibility = View.VISIBLE
                    // Same two colors as the first-half branch, passed in reverse order.
                    binding.bgImageView.roundSelection("#FFFFFF", "#02563D")
                }
                else -> {}
            }
        }
    }

    companion object

}
