package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.talvovan.model.SuggestionItem

/**
 * Identity and content both use equals, so any changed field makes DiffUtil treat the suggestion
 * as removed and inserted.
 */
class SuggestionDiffComparator: DiffUtil.ItemCallback<SuggestionItem>(){
    override fun areItemsTheSame(
        oldItem: SuggestionItem,
        newItem: SuggestionItem
    ): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SuggestionItem,
        newItem: SuggestionItem
    ): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
