package com.ellavia.expense.expense.model

/**
 * Where the expense item form was opened from: the expense home (a new item), the receipt scan
 * (amount or mileage), the report's choose-expense list, or a tracked trip.
 */
enum class CreateExpenseFrom {
    VIA_HOME,
    VIA_SCAN_AMOUNT,
    VIA_SCAN_MILEAGE,
    VIA_CHOOSE_EXPENSE,
    LOCATION
}
