/*
 * Lists receipt history entries in a RecyclerView, binding each one into the item_receipt_history
 * layout; the base adapter is given ReceiptHistoryComparator to compare list items.
 */
package com.ellavia.expense.expense.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.expense.inbox.ReceiptHistory
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemReceiptHistoryBinding
import com.ellavia.expense.expense.ReceiptHistoryComparator

class InboxReceiptHistoryAdapter :
  BaseRvAdapter<ReceiptHistory>(ReceiptHistoryComparator()) {
  override fun getLayoutResForViewType(viewType: Int): Int {
    // getItemViewType returns the layout id itself, so the view type doubles as the layout to
    // inflate.
    return viewType
  }

  override fun getItemViewType(position: Int): Int {
    return R.layout.item_receipt_history
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = holder as BaseVh
    (item.binding as ItemReceiptHistoryBinding).receiptHistory = getItem(position)
  }
}
