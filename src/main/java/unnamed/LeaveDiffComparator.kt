/*
 * Compares LeaveBalanceYTD entries for DiffUtil with equals in both callbacks. There is no key
 * field, so changed balances are diffed as a removal plus an insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.LeaveBalanceYTD

class LeaveDiffComparator : DiffUtil.ItemCallback<LeaveBalanceYTD>() {

    override fun areItemsTheSame(
        oldItem: LeaveBalanceYTD,
        newItem: LeaveBalanceYTD
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: LeaveBalanceYTD,
        newItem: LeaveBalanceYTD
    ): Boolean {
        return oldItem == newItem
    }
}
