/*
 * Tells DiffUtil when PayslipItem rows match, using equals for both checks, so identity and
 * content are decided by the same test.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.payslip.PayslipItem

class PaySlipDiffComparator : DiffUtil.ItemCallback<PayslipItem>() {

    override fun areItemsTheSame(oldItem: PayslipItem, newItem: PayslipItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PayslipItem, newItem: PayslipItem): Boolean {
        return oldItem == newItem
    }
}
