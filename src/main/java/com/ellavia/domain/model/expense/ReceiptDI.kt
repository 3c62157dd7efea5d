/*
 * Holds one receipt action record read or written by Gson.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a property keeps the wire format; amount
 * travels as text.
 */
data class ReceiptDI(
    @SerializedName("categoryType") val categoryType: String? = null,
    @SerializedName("receiptActionId") val receiptActionId: Int? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("messageType") val messageType: String? = null,
    @SerializedName("expenseReceiptId") val expenseReceiptId: Int? = null
)
