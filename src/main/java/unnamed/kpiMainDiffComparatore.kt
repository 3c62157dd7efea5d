package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails

/**
 * Identity and contents both rely on equals, so a changed key result area is diffed as remove plus
 * insert.
 */
class kpiMainDiffComparatore:DiffUtil.ItemCallback<ReviewKeyResultAreaDetails>() {
    override fun areItemsTheSame(oldItem: ReviewKeyResultAreaDetails, newItem: ReviewKeyResultAreaDetails): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ReviewKeyResultAreaDetails, newItem: ReviewKeyResultAreaDetails): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }
    }
