/*
 * DiffUtil callback for ClearanceItem: two entries match only when equals holds, so a changed
 * field yields a new row.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.inbox.model.ClearanceItem

class ClearanceDiffComparator : DiffUtil.ItemCallback<ClearanceItem>() {
  override fun areItemsTheSame(
    oldItem: ClearanceItem,
    newItem: ClearanceItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: ClearanceItem,
    newItem: ClearanceItem
  ): Boolean = oldItem == newItem
}
