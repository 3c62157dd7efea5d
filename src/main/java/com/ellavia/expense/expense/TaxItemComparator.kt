/*
 * Item callback for TaxItem lists. Both checks return false, so DiffUtil sees each new list as
 * entirely new items.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.expense.expense.model.TaxItem

class TaxItemComparator : DiffUtil.ItemCallback<TaxItem>() {
    override fun areItemsTheSame(oldItem: TaxItem, newItem: TaxItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: TaxItem, newItem: TaxItem): Boolean {
        return false
    }
}
