/*
 * Identifies CustomRatingFormulaDetail rows by sequenceNo and checks their contents with equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.CustomRatingFormulaDetail

class CustomFilterRatingDiffComparator: DiffUtil.ItemCallback<CustomRatingFormulaDetail>() {
  /**
   * For example, two entries with sequenceNo 2 match even if other fields differ, and equals then
   * marks that row as changed.
   */
  override fun areItemsTheSame(
    oldItem: CustomRatingFormulaDetail,
    newItem: CustomRatingFormulaDetail,
  ): Boolean = oldItem.sequenceNo == newItem.sequenceNo

  override fun areContentsTheSame(
    oldItem: CustomRatingFormulaDetail,
    newItem: CustomRatingFormulaDetail,
  ): Boolean = oldItem == newItem
}
