package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.performancereview.model.TrainingItem

/**
 * An edited training item fails areItemsTheSame and is animated as a remove plus insert, not a
 * change.
 */
class TrainingTagDiffComparator: DiffUtil.ItemCallback<TrainingItem>() {
    override fun areItemsTheSame(oldItem: TrainingItem, newItem: TrainingItem): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TrainingItem, newItem: TrainingItem): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
