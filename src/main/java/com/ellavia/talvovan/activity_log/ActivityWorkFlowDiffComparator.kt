/*
 * Tells DiffUtil how to match activity log entries; both checks use equals, so an entry whose
 * fields change counts as a new item, not an updated one.
 */
package com.ellavia.talvovan.activity_log

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.ActivityWorkflow

class ActivityWorkFlowDiffComparator : DiffUtil.ItemCallback<ActivityWorkflow>() {
    override fun areItemsTheSame(oldItem: ActivityWorkflow, newItem: ActivityWorkflow): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ActivityWorkflow, newItem: ActivityWorkflow): Boolean {
        return oldItem == newItem
    }
}
