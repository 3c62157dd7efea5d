/*
 * Matches Assets by full equality for DiffUtil, so an asset whose fields change is removed and
 * reinserted rather than updated.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.Assets

class AssetsDiffComparator : DiffUtil.ItemCallback<Assets>() {
  override fun areItemsTheSame(
    oldItem: Assets,
    newItem: Assets
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: Assets,
    newItem: Assets
  ): Boolean = oldItem == newItem
}
