/*
 * Since areItemsTheSame always returns true, paired WidgetLeaveDetail entries count as the same
 * item, and equality alone decides whether the row changes.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.widgets.WidgetLeaveDetail

class WidgetLBDiffComparator : DiffUtil.ItemCallback<WidgetLeaveDetail>() {
    override fun areItemsTheSame(oldItem: WidgetLeaveDetail, newItem: WidgetLeaveDetail) = true

    override fun areContentsTheSame(oldItem: WidgetLeaveDetail, newItem: WidgetLeaveDetail): Boolean {
        return oldItem == newItem
    }
}
