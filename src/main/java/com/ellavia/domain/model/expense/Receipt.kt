package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An expense receipt as the server holds it; any field may be missing.
 */
@Parcelize
data class Receipt(
    val convertedAmount: Double? = null,
    val expensePolicyId: Int? = null,
    val uploadedFileName: String? = null,
    val receiptSource: String? = null,
    val distance: Double? = null,
    val purpose: String? = null,
    val cityCode: String? = null,
    val serviceAccountHarmonizedNumber: String? = null,
    val toCoordinate: String? = null,
    val fromCoordinate: String? = null,
    val locationType: String? = null,
    val description: String? = null,
    val isTaxApplicable: Boolean? = null,
    val parentReceiptCode: String = "",
    val toLocation: String? = null,
    val merchantName: String? = null,
    val fileName: String? = null,
    val billableAmount: Double? = null,
    val expenseHourMinutes: String? = null,
    val rate: Double? = null,
    val invoiceNumber: String? = null,
    val taxType: Int? = null,
    val expenseCategoryId: Int? = null,
    val isReimbursable: Boolean? = null,
    val expenseCategoryName: String? = null,
    val amount: String? = null,
    val goodsAndServiceTaxIdentificationNumber: String? = null,
    val expenseReportRequestId: String? = null,
    val receiptDate: String? = null,
    val inputAmount: Double? = null,
    val employeeId: Int? = null,
    val receiptCode: String? = null,
    val categoryType: String? = null,
    val serviceAccountHarmonizedType: String? = null,
    val billToCustomer: String? = null,
    val preapprovalReferenceCode: String? = null,
    val expenseReceiptId: Int? = null,
    val actionId: Int? = null,
    val otherParticipant: String? = null,
    val fileVirtualPath: String? = null,
    val stateCode: String? = null,
    val expenseReceiptKilometerCloneId: String? = null,
    val fromLocation: String? = null,
    val projectName: String? = null,
    val currencyCode: String? = null,
    val projectId: Int? = null,
    val status: String? = null,
    val isCloneCreated: Boolean = false,
    val invalidTrip: Boolean = false
) : Parcelable {

    /** "AT" is an amount receipt, "KM" a mileage one. */
    val isAmountCategory: Boolean
        get() = categoryType == "AT"

    /** A receipt of an invalid trip cannot be picked. */
    val isReceiptDisable: Boolean
        get() = invalidTrip

    /** Whether the receipt's last action rejected it (2) or marked it suspected (32). */
    fun isReceiptRejectedOrSuspected() = actionId == 2 || actionId == 32
}
