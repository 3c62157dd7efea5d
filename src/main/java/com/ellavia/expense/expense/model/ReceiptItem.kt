/*
 * Bundles a receipt with its validation errors and two status flags as a Parcelable, so the item
 * can travel through Android bundles.
 */
package com.ellavia.expense.expense.model

import android.os.Parcelable
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptValidationError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptItem(
    var receipt: Receipt,
    var errors: List<ReceiptValidationError>?,
    var errorStatus: Boolean = false,
    var exceptionalStatus: Boolean = false
) : Parcelable
