/*
 * Tells DiffUtil when MonthlyLeaveLedger rows match, using equals for both item identity and
 * contents. A ledger whose equals result changes is removed and reinserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.MonthlyLeaveLedger

class LeaveDetailDiffComparator : DiffUtil.ItemCallback<MonthlyLeaveLedger>() {

    override fun areItemsTheSame(
        oldItem: MonthlyLeaveLedger,
        newItem: MonthlyLeaveLedger
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MonthlyLeaveLedger,
        newItem: MonthlyLeaveLedger
    ): Boolean {
        return oldItem == newItem
    }
}
