/*
 * Passed to the quick expense screen to choose the mileage or amount form.
 */
package com.ellavia.expense.expense

enum class ExpenseType {
    QUICK_MILEAGE, QUICK_AMOUNT
}
