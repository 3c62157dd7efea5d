package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ReceiptAmountDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAmountDetailDto(

    @Json(name = "cityCode")
    var cityCode: String? = null,

    @Json(name = "cityName")
    var cityName: String? = null,

    @Json(name = "convertedAmount")
    var convertedAmount: Double? = null,

    @Json(name = "currencyCode")
    var currencyCode: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "documentFileName")
    var documentFileName: String? = null,

    @Json(name = "expenseHourMinutes")
    var expenseHourMinutes: String? = null,

    @Json(name = "expensePolicyCategoryAmountId")
    var expensePolicyCategoryAmountId: Int? = null,

    @Json(name = "expensePolicyId")
    var expensePolicyId: Int? = null,

    @Json(name = "expenseReceiptAmountCloneId")
    var expenseReceiptAmountCloneId: String? = null,

    @Json(name = "fileVirtualPath")
    var fileVirtualPath: String? = null,

    @Json(name = "inputAmount")
    var inputAmount: Double? = null,

    @Json(name = "invoiceNumber")
    var invoiceNumber: String? = null,

    @Json(name = "isReimbursable")
    var isReimbursable: Boolean? = null,

    @Json(name = "isTaxApplicable")
    var isTaxApplicable: Boolean? = null,

    @Json(name = "merchantName")
    var merchantName: String? = null,

    @Json(name = "otherParticipant")
    var otherParticipant: String? = null,

    @Json(name = "preapprovalReferenceCode")
    var preapprovalReferenceCode: String? = null,

    @Json(name = "projectId")
    var projectId: Int? = null,

    @Json(name = "purpose")
    var purpose: String? = null,

    @Json(name = "receiptDate")
    var receiptDate: String? = null,

    @Json(name = "receiptTaxDetail")
    var receiptTaxDetail: ReceiptTaxDetailDto? = null,

    @Json(name = "rowId")
    var rowId: Int? = null,

    @Json(name = "uploadedFileName")
    var uploadedFileName: String? = null,

    @Json(name = "newfieldOne")
    var newfieldOne: String? = null,

    @Json(name = "newfieldTwo")
    var newfieldTwo: String? = null,

    @Json(name = "newfieldThree")
    var newfieldThree: String? = null,

    @Json(name = "newfieldFour")
    var newfieldFour: String? = null,

    @Json(name = "newfieldFive")
    var newfieldFive: String? = null,

    @Json(name = "newfieldSix")
    var newfieldSix: String? = null,

    @Json(name = "newfieldSeven")
    var newfieldSeven: String? = null,

    @Json(name = "newfieldEight")
    var newfieldEight: String? = null,

    @Json(name = "newfieldNine")
    var newfieldNine: String? = null,

    @Json(name = "newfieldTen")
    var newfieldTen: String? = null
) : BaseDto<ReceiptAmountDetail> {
    // The arguments are positional and follow the ReceiptAmountDetail constructor, not the order
    // of the properties above. Many of them share a type, such as cityCode and cityName (both
    // String?) or convertedAmount and inputAmount (both Double?). Swapping two of those would
    // still compile and would silently put values in the wrong fields.
    override fun toDomainModel(): ReceiptAmountDetail {
        // A null receiptTaxDetail stays null in the domain model rather than being converted. Only
        // the newfield values get a fallback: if the JSON has no "newfieldThree" key, the DTO
        // holds null, and the domain model receives an empty string in that position.
        return ReceiptAmountDetail(
            isReimbursable,
            convertedAmount,
            expensePolicyId,
            uploadedFileName,
            purpose,
            cityCode,
            receiptDate,
            description,
            inputAmount,
            isTaxApplicable,
            receiptTaxDetail?.toDomainModel(),
            rowId,
            merchantName,
            documentFileName,
            expensePolicyCategoryAmountId,
            expenseHourMinutes,
            cityName,
            expenseReceiptAmountCloneId,
            preapprovalReferenceCode,
            invoiceNumber,
            otherParticipant,
            fileVirtualPath,
            currencyCode,
            projectId,
            newfieldOne ?: "",
            newfieldTwo ?: "",
            newfieldThree ?: "",
            newfieldFour ?: "",
            newfieldFive ?: "",
            newfieldSix ?: "",
            newfieldSeven ?: "",
            newfieldEight ?: "",
            newfieldNine ?: "",
            newfieldTen ?: ""
        )
    }
}
