/*
 * DocumentData diffing uses equals in both callbacks, so DiffUtil drops and reinserts a document
 * whose data changes.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.profile.DocumentData

class DocumentDiffComparator : DiffUtil.ItemCallback<DocumentData>() {
  override fun areItemsTheSame(
    oldItem: DocumentData,
    newItem: DocumentData
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: DocumentData,
    newItem: DocumentData
  ): Boolean = oldItem == newItem
}
