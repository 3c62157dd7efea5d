/*
 * Diff callback for status items of type ItemIdText, in which equals serves as both the identity
 * test and the content test.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.ItemIdText

class ResumeStatusItemDiffComparator : DiffUtil.ItemCallback<ItemIdText>() {
    override fun areItemsTheSame(
        oldItem: ItemIdText,
        newItem: ItemIdText
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ItemIdText,
        newItem: ItemIdText
    ) = oldItem == newItem
}
