/*
 * Compares CustomRatingFormulaDetails for DiffUtil. Whether a row is rebound depends on equals
 * between its old and new object.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.CustomRatingFormulaDetails

class CustomRatingFormulaDiffComparator : DiffUtil.ItemCallback<CustomRatingFormulaDetails>() {
  override fun areItemsTheSame(
    oldItem: CustomRatingFormulaDetails,
    newItem: CustomRatingFormulaDetails
  ): Boolean = true

  override fun areContentsTheSame(
    oldItem: CustomRatingFormulaDetails,
    newItem: CustomRatingFormulaDetails
  ): Boolean = oldItem == newItem
}
