/*
 * CustomFilterItem diffing for DiffUtil relies on equals for both identity and contents, so a
 * filter is never updated in place.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.CustomFilterItem

class CustomFilterDiffComparator: DiffUtil.ItemCallback<CustomFilterItem>() {
  override fun areItemsTheSame(
    oldItem: CustomFilterItem,
    newItem: CustomFilterItem,
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: CustomFilterItem,
    newItem: CustomFilterItem,
  ): Boolean = oldItem == newItem
}
