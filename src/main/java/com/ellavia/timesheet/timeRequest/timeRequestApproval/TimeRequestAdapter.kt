/*
 * Binds each timesheet row of the list into the single timesheet_item layout, used for every view
 * type. For each row it sets the item on the binding, attaches an approval checkbox listener that
 * gets this adapter, sends a details action to the listener when the secondary text is tapped, and
 * colors the primary text by the item's action id through getStatusColor.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import approval.ui.ApprovalCheckedChangeListener
import com.ellavia.android.R
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.timesheet.databinding.TimesheetItemBinding
import com.ellavia.timesheet.timeRequest.TimeSheetItemDiffComparator

class TimeRequestAdapter(
    val listener: OnItemClickListener<TimeSheetItemAction>,
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
) : BaseRvAdapter<TimesheetItem>(TimeSheetItemDiffComparator(), lifecycleOwner) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.timesheet_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if the list holds anything other than TimesheetItem.
        val timeSheetItem = getItem(position) as TimesheetItem
        with(holder as BaseVh) {
            with(binding as TimesheetItemBinding) {
                setItem(timeSheetItem)
                // Set on every bind, so a recycled holder drops the listener built for its
                // previous row.
                checkBox.setOnCheckedChangeListener(
                    ApprovalCheckedChangeListener(
                        0,
                        binding,
                        this@TimeRequestAdapter,
                        timeSheetItem
                    )
                )
                secondaryText.setSafeOnClickListener {
                    // mItem is read when the tap happens, not captured at bind time, and the !!
                    // throws if it is null then.
                    listener.onItemClick(TimeSheetItemAction.TimeSheetDetails(mItem!!))
                }
                // A null actionId becomes 0, which falls to the yellow note color; actionId 2, for
                // example, gives the absent color.
                primaryText.setTextColor(
                    ContextCompat.getColor(
                        context, getStatusColor(
                            timeSheetItem.actionId ?: 0
                        )
                    )
                )
            }
        }
    }
}
