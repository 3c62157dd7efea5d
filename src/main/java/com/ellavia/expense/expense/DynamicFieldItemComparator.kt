/*
 * DiffUtil callback for DynamicFieldItem lists that reports no two items as the same, so every
 * submitted list rebinds all rows.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.expense.expense.model.DynamicFieldItem

class DynamicFieldItemComparator : DiffUtil.ItemCallback<DynamicFieldItem>() {
    override fun areItemsTheSame(
        oldItem: DynamicFieldItem,
        newItem: DynamicFieldItem
    ) = false

    override fun areContentsTheSame(
        oldItem: DynamicFieldItem,
        newItem: DynamicFieldItem
    ) = false
}
