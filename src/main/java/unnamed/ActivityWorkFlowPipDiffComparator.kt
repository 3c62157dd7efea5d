/*
 * Supplies DiffUtil with its comparisons for ActivityWorkflow rows.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.ActivityWorkflow

class ActivityWorkFlowPipDiffComparator : DiffUtil.ItemCallback<ActivityWorkflow>() {
  override fun areItemsTheSame(
    oldItem: ActivityWorkflow,
    newItem: ActivityWorkflow
  ): Boolean {
    return true
  }

  /**
   * Decides whether a matched row needs rebinding: if equals finds the old and new objects differ,
   * DiffUtil reports a change at that row.
   */
  override fun areContentsTheSame(
    oldItem: ActivityWorkflow,
    newItem: ActivityWorkflow
  ): Boolean = oldItem == newItem

}
