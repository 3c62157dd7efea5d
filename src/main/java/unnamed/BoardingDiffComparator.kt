/*
 * Compares BoardingItem entries with equals in both DiffUtil callbacks, so edits show up as a
 * remove and an insert instead of an in-place change.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.inbox.model.BoardingItem

class BoardingDiffComparator : DiffUtil.ItemCallback<BoardingItem>() {
  override fun areItemsTheSame(
    oldItem: BoardingItem,
    newItem: BoardingItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: BoardingItem,
    newItem: BoardingItem
  ): Boolean = oldItem == newItem
}
