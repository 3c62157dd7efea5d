/*
 * Diffs CompetencyRatingDetailsItem lists for DiffUtil, with both identity and contents decided by
 * equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem

class CompetencyRatingLastPRDiffComparator :
  DiffUtil.ItemCallback<CompetencyRatingDetailsItem>() {
  override fun areItemsTheSame(
    oldItem: CompetencyRatingDetailsItem,
    newItem: CompetencyRatingDetailsItem
  ): Boolean = oldItem == newItem


  /**
   * DiffUtil calls this only for pairs that areItemsTheSame already found equal, so it finds no
   * change for them.
   */
  override fun areContentsTheSame(
    oldItem: CompetencyRatingDetailsItem,
    newItem: CompetencyRatingDetailsItem
  ): Boolean = oldItem == newItem

}
