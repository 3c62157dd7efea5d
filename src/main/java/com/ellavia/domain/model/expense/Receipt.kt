package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An expense receipt as the server holds it; any field may be missing.
 */
@Parcelize
data class Receipt(
    val convertedAmount: Double?,
    val expensePolicyId: Int?,
    val uploadedFileName: String?,
    val receiptSource: String?,
    val distance: Double?,
    val purpose: String?,
    val cityCode: String?,
    val serviceAccountHarmonizedNumber: String?,
    val toCoordinate: String?,
    val fromCoordinate: String?,
    val locationType: String?,
    val description: String?,
    val isTaxApplicable: Boolean?,
    val parentReceiptCode: String,
    val toLocation: String?,
    val merchantName: String?,
    val fileName: String?,
    val billableAmount: Double?,
    val expenseHourMinutes: String?,
    val rate: Double?,
    val invoiceNumber: String?,
    val taxType: Int?,
    val expenseCategoryId: Int?,
    val isReimbursable: Boolean?,
    val expenseCategoryName: String?,
    val amount: String?,
    val goodsAndServiceTaxIdentificationNumber: String?,
    val expenseReportRequestId: String?,
    val receiptDate: String?,
    val inputAmount: Double?,
    val employeeId: Int?,
    val receiptCode: String?,
    val categoryType: String?,
    val serviceAccountHarmonizedType: String?,
    val billToCustomer: String?,
    val preapprovalReferenceCode: String?,
    val expenseReceiptId: Int?,
    val actionId: Int?,
    val otherParticipant: String?,
    val fileVirtualPath: String?,
    val stateCode: String?,
    val expenseReceiptKilometerCloneId: String?,
    val fromLocation: String?,
    val projectName: String?,
    val currencyCode: String?,
    val projectId: Int?,
    val status: String?,
    val isCloneCreated: Boolean,
    val invalidTrip: Boolean
) : Parcelable
