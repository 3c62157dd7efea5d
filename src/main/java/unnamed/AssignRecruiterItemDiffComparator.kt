/*
 * Lets DiffUtil diff AssignRecruiterItem lists using equals for both checks. So areContentsTheSame
 * only runs for items already equal, and it returns true.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.AssignRecruiterItem

class AssignRecruiterItemDiffComparator : DiffUtil.ItemCallback<AssignRecruiterItem>() {
  override fun areItemsTheSame(
    oldItem: AssignRecruiterItem,
    newItem: AssignRecruiterItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: AssignRecruiterItem,
    newItem: AssignRecruiterItem
  ): Boolean = oldItem == newItem
}
