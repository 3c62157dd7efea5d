package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performancereview.TrainingDetails

/**
 * Equality decides identity here, so areContentsTheSame is only reached for equal pairs and always
 * returns true.
 */
class TrainingDetailsDiffComparator: DiffUtil.ItemCallback<TrainingDetails>() {
    override fun areItemsTheSame(oldItem: TrainingDetails, newItem: TrainingDetails): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TrainingDetails, newItem: TrainingDetails): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
