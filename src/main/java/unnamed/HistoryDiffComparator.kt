/*
 * Matches ActivityLog history entries by equals for DiffUtil, so only unchanged entries keep their
 * rows between list updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.ActivityLog

class HistoryDiffComparator : DiffUtil.ItemCallback<ActivityLog>() {
  override fun areItemsTheSame(
    oldItem: ActivityLog,
    newItem: ActivityLog
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: ActivityLog,
    newItem: ActivityLog
  ): Boolean = oldItem == newItem
}
