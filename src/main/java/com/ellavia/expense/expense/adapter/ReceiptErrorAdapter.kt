/*
 * Displays ReceiptValidationError values, one row each, by handing each error to its row's data
 * binding; rows have no click handling. Diffing goes through ErrorItemComparator in the base
 * adapter.
 */
package com.ellavia.expense.expense.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.LayoutErrorItemBinding
import com.ellavia.expense.expense.ErrorItemComparator

class ReceiptErrorAdapter : BaseRvAdapter<ReceiptValidationError>(ErrorItemComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    /**
     * The returned layout id doubles as the view type, which getLayoutResForViewType passes back
     * unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.layout_error_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseVh) {
            val binding = binding as LayoutErrorItemBinding
            val validationError = getItem(position)
            binding.receiptValidationError = validationError
        }
    }


}
