/*
 * Lists tax breakdown items in a RecyclerView, binding each one into the item_tax_detail layout;
 * the base adapter is given ReceiptTaxComparator to compare list items.
 */
package com.ellavia.expense.expense.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemTaxDetailBinding
import com.ellavia.expense.expense.ReceiptTaxComparator

class InboxReceiptTaxAdapter :
  BaseRvAdapter<TaxBifurcationDetailsItem>(ReceiptTaxComparator()) {
  override fun getLayoutResForViewType(viewType: Int): Int {
    // getItemViewType returns the layout id itself, so the view type doubles as the layout to
    // inflate.
    return viewType
  }

  override fun getItemViewType(position: Int): Int {
    return R.layout.item_tax_detail
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = holder as BaseVh
    (item.binding as ItemTaxDetailBinding).taxDetailsItem = getItem(position)
  }
}
