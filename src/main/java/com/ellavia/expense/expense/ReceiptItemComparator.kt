/*
 * Compares ReceiptItem entries for DiffUtil and always answers false, so every list update rebinds
 * all rows instead of keeping unchanged ones.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.expense.expense.model.ReceiptItem

class ReceiptItemComparator : DiffUtil.ItemCallback<ReceiptItem>() {
    override fun areItemsTheSame(oldItem: ReceiptItem, newItem: ReceiptItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ReceiptItem, newItem: ReceiptItem): Boolean {
        return false
    }
}
