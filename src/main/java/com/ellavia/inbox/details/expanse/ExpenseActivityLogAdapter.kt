/*
 * Binds each expense activity log entry to one list row. The whole entry goes to the row's data
 * binding, and the title is built separately. The title fills a localized format string with the
 * creator's name, the creator's code and the old amount, then parses the result as compact HTML.
 * All rows share one layout, and diffing uses the comparator given to the base adapter.
 */
package com.ellavia.inbox.details.expanse

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ItemExpanseActivityLogBinding
import unnamed.ExpanseActivityLogsDiffComparator

class ExpenseActivityLogAdapter : BaseRvAdapter<ExpenseActivityLogs>(ExpanseActivityLogsDiffComparator()) {

    /**
     * Every view type maps to this one row layout, which the binding casts in onBindViewHolder
     * rely on.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_expanse_activity_log
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemExpanseActivityLogBinding).setLogs(
            getItem(position) as ExpenseActivityLogs)

        (getItem(position) as ExpenseActivityLogs).run {
            // The three values are passed by position, so their order must match the placeholders
            // in expanse_message.
            val expanseMessage =
                (holder.binding as ItemExpanseActivityLogBinding).titleView.context.getString(
                    com.ellavia.domain.R.string.expanse_message
                )
            (holder.binding as ItemExpanseActivityLogBinding).titleView.text =
                HtmlCompat.fromHtml(
                    String.format(
                        expanseMessage,
                        createdByEmployeeName,
                        createdByEmployeeCode,
                        oldAmountValue
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }
    }
}
