/*
 * DiffUtil callback for ExpenseActivityLogs in which both the identity test and the content test
 * use equals. Any changed log becomes a remove plus an insert.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.ExpenseActivityLogs

class ExpanseActivityLogsDiffComparator : DiffUtil.ItemCallback<ExpenseActivityLogs>() {
  override fun areItemsTheSame(
    oldItem: ExpenseActivityLogs,
    newItem: ExpenseActivityLogs
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: ExpenseActivityLogs,
    newItem: ExpenseActivityLogs
  ): Boolean = oldItem == newItem
}
