package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.talvovan.model.SuggestedQuestionItem

/**
 * Both checks use full equality, so an edited question counts as a new item and DiffUtil removes
 * and reinserts its row.
 */
class SuggestedQuesDiffComparator: DiffUtil.ItemCallback<SuggestedQuestionItem>(){
    override fun areItemsTheSame(
        oldItem: SuggestedQuestionItem,
        newItem: SuggestedQuestionItem
    ): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SuggestedQuestionItem,
        newItem: SuggestedQuestionItem
    ): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
