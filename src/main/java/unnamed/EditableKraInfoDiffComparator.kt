/*
 * Matches KeyPerformanceIndicatorDetail entries by equals for DiffUtil. Because identity already
 * needs full equality, areContentsTheSame adds no further check, and edited entries appear as
 * removals and insertions.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail

class EditableKraInfoDiffComparator : DiffUtil.ItemCallback<KeyPerformanceIndicatorDetail>(){
  override fun areItemsTheSame(
    oldItem: KeyPerformanceIndicatorDetail,
    newItem: KeyPerformanceIndicatorDetail
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: KeyPerformanceIndicatorDetail,
    newItem: KeyPerformanceIndicatorDetail
  ): Boolean = oldItem == newItem
}
