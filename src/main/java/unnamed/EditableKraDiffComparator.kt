/*
 * Diffs EditableKraItem lists with equals for both identity and contents, so only fully equal
 * items keep their place between updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.goals.model.EditableKraItem

class EditableKraDiffComparator : DiffUtil.ItemCallback<EditableKraItem>() {
  override fun areItemsTheSame(
    oldItem: EditableKraItem,
    newItem: EditableKraItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: EditableKraItem,
    newItem: EditableKraItem
  ): Boolean = oldItem == newItem
}
