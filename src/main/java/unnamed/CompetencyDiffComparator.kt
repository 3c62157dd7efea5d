/*
 * Matches CompetencyDetail objects by equals in both callbacks. DiffUtil therefore sees edits as a
 * removal plus an insertion, never as a content change.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.CompetencyDetail

class CompetencyDiffComparator: DiffUtil.ItemCallback<CompetencyDetail>() {
  override fun areItemsTheSame(
    oldItem: CompetencyDetail,
    newItem: CompetencyDetail
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: CompetencyDetail,
    newItem: CompetencyDetail
  ): Boolean = oldItem == newItem
}
