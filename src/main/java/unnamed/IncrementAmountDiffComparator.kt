/*
 * Supplies DiffUtil with equality checks for IncrementAmountDetailsItem rows, and both callbacks
 * defer to the type's equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.performancereview.model.IncrementAmountDetailsItem

class IncrementAmountDiffComparator : DiffUtil.ItemCallback<IncrementAmountDetailsItem>() {

    override fun areItemsTheSame(
        oldItem: IncrementAmountDetailsItem,
        newItem: IncrementAmountDetailsItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: IncrementAmountDetailsItem,
        newItem: IncrementAmountDetailsItem
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame returned true, so it sees only pairs that
        // equals already found equal.
        return oldItem == newItem
    }
}
