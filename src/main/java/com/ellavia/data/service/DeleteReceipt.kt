/*
 * Deletes a receipt through the amount or mileage endpoint, chosen by isAmountCategory; null ids
 * are sent as 0.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.expense.Receipt

suspend fun ExpenseService.deleteReceipt(receipt: Receipt) = (
    if (receipt.isAmountCategory)
        ellaViaAPI.deleteAmount(
            receipt.expenseReceiptId ?: 0,
            receipt.employeeId ?: 0
        )
    else
        ellaViaAPI.deleteMileage(
            receipt.expenseReceiptId ?: 0,
            receipt.employeeId ?: 0
        )
).result()
