/*
 * Diffs key result area tags, identifying entries by keyResultAreaId and comparing contents with
 * equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails

class SearchTemplateDiffComparator : DiffUtil.ItemCallback<TagKeyResultAreaDetails>() {
    /**
     * Two tags with the same keyResultAreaId count as one item even when their other fields
     * differ.
     */
    override fun areItemsTheSame(oldItem: TagKeyResultAreaDetails, newItem: TagKeyResultAreaDetails)
            = oldItem.keyResultAreaId == newItem.keyResultAreaId

    override fun areContentsTheSame(oldItem: TagKeyResultAreaDetails, newItem: TagKeyResultAreaDetails)
            = oldItem == newItem
}
