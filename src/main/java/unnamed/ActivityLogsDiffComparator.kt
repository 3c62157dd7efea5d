/*
 * Tells DiffUtil how to match ActivityLogs entries between lists. Both checks use the model's
 * equals, so an edited entry counts as a new one.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.ActivityLogs

class ActivityLogsDiffComparator : DiffUtil.ItemCallback<ActivityLogs>() {
  override fun areItemsTheSame(
    oldItem: ActivityLogs,
    newItem: ActivityLogs
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: ActivityLogs,
    newItem: ActivityLogs
  ): Boolean = oldItem == newItem
}
