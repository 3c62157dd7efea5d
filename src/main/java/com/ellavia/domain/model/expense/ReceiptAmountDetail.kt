/*
 * Holds one receipt amount entry of an expense as an immutable value: entered and converted
 * amounts, currency, tax flag and a nested ReceiptTaxDetails, policy and project ids, city,
 * merchant, date and file references. Most properties are nullable and default to null.
 */
package com.ellavia.domain.model.expense

/**
 * Only the ten newfield properties lack defaults, so every construction must pass all ten as
 * non-null strings. Other properties may be omitted, and copy() changes selected values.
 */
data class ReceiptAmountDetail(
    val isReimbursable: Boolean? = null,
    val convertedAmount: Double? = null,
    val expensePolicyId: Int? = null,
    val uploadedFileName: String? = null,
    val purpose: String? = null,
    val cityCode: String? = null,
    val receiptDate: String? = null,
    val description: String? = null,
    val inputAmount: Double? = null,
    val isTaxApplicable: Boolean? = null,
    val receiptTaxDetail: ReceiptTaxDetails? = null,
    val rowId: Int? = null,
    val merchantName: String? = null,
    val documentFileName: String? = null,
    val expensePolicyCategoryAmountId: Int? = null,
    val expenseHourMinutes: String? = null,
    val cityName: String? = null,
    val expenseReceiptAmountCloneId: String? = null,
    val preapprovalReferenceCode: String? = null,
    val invoiceNumber: String? = null,
    val otherParticipant: String? = null,
    val fileVirtualPath: String? = null,
    val currencyCode: String? = null,
    val projectId: Int? = null,
    val newfieldOne: String,
    val newfieldTwo: String,
    val newfieldThree: String,
    val newfieldFour: String,
    val newfieldFive: String,
    val newfieldSix: String,
    val newfieldSeven: String,
    val newfieldEight: String,
    val newfieldNine: String,
    val newfieldTen: String
)
