/*
 * DiffUtil callback for ReceiptValidationError lists; both checks return false, so each new list
 * replaces and rebinds every row.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.expense.ReceiptValidationError

class ErrorItemComparator : DiffUtil.ItemCallback<ReceiptValidationError>() {
    override fun areItemsTheSame(
        oldItem: ReceiptValidationError,
        newItem: ReceiptValidationError
    ) = false

    override fun areContentsTheSame(
        oldItem: ReceiptValidationError,
        newItem: ReceiptValidationError
    ) = false
}
