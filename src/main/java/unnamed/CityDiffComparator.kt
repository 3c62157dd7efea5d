/*
 * Gives DiffUtil an equals-based match for CityItem entries. Equal cities keep their rows and
 * unequal ones are swapped out.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.talvovan.model.CityItem

class CityDiffComparator : DiffUtil.ItemCallback<CityItem>() {
  override fun areItemsTheSame(
    oldItem: CityItem,
    newItem: CityItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: CityItem,
    newItem: CityItem
  ): Boolean = oldItem == newItem
}
