package com.ellavia.expense.expense

import androidx.core.view.isVisible

/**
 * Matches the expense screen to the receipt-scan feature (246): the scan entries show only while it
 * is active.
 */
class MatcherDynamic(private val fragment: ExpenseFragment) {
    fun featureMatcherExpense(active: Boolean) {
        fragment.binding.scanReceiptMileage.isVisible = active
        fragment.binding.scanReceiptAmount.isVisible = active
    }
}
