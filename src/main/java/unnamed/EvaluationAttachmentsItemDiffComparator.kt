/*
 * Compares EvaluationAttachment entries for DiffUtil through equals only, so a changed attachment
 * is swapped out as a new row instead of updated.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.EvaluationAttachment

class EvaluationAttachmentsItemDiffComparator :
  DiffUtil.ItemCallback<EvaluationAttachment>() {
  override fun areItemsTheSame(
    oldItem: EvaluationAttachment,
    newItem: EvaluationAttachment
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: EvaluationAttachment,
    newItem: EvaluationAttachment
  ): Boolean = oldItem == newItem
}
