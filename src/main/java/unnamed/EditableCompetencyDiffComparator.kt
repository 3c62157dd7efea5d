/*
 * Equality-only DiffUtil callback for EditableCompetencyItem: editing any field of an item makes
 * DiffUtil treat it as a different item.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.goals.model.EditableCompetencyItem

class EditableCompetencyDiffComparator : DiffUtil.ItemCallback<EditableCompetencyItem>() {
  override fun areItemsTheSame(
    oldItem: EditableCompetencyItem,
    newItem: EditableCompetencyItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: EditableCompetencyItem,
    newItem: EditableCompetencyItem
  ): Boolean = oldItem == newItem
}
