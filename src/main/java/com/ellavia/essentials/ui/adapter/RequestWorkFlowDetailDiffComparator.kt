/*
 * Tells DiffUtil when two RequestWorkFlow entries match; both checks use equals, so any changed
 * field makes the entry count as removed and reinserted rather than updated.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.more.RequestWorkFlow

class RequestWorkFlowDetailDiffComparator : DiffUtil.ItemCallback<RequestWorkFlow>() {
    override fun areItemsTheSame(oldItem: RequestWorkFlow, newItem: RequestWorkFlow): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RequestWorkFlow, newItem: RequestWorkFlow): Boolean {
        return oldItem == newItem
    }
}
