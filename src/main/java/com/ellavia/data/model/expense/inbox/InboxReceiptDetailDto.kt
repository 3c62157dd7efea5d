package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxReceiptDetailDto(
    @Json(name = "actionDate") val actionDate : String?,
    @Json(name = "actionEmployeeName") val actionEmployeeName : String?,
    @Json(name = "amount") val amount : Double?,
    @Json(name = "approverConvertedAmount") val approverConvertedAmount : Double?,
    @Json(name = "approverInputAmount") val approverInputAmount : Double?,
    @Json(name = "categoryType") val categoryType : String?,
    @Json(name = "categoryTypeName") val categoryTypeName : String?,
    @Json(name = "createdBy") val createdBy : Int?,
    @Json(name = "currencyCode") val currencyCode : String?,
    @Json(name = "expenseCategoryName") val expenseCategoryName : String?,
    @Json(name = "expenseReceiptId") val expenseReceiptId : Int?,
    @Json(name = "expenseReportDetailId") val expenseReportDetailId : Int?,
    @Json(name = "expenseReportRequestId") val expenseReportRequestId : Int?,
    @Json(name = "fromDate") val fromDate : String?,
    @Json(name = "hoursMinutes") val hoursMinutes : String?,
    @Json(name = "invoiceNumber") val invoiceNumber : String?,
    @Json(name = "isExceptionalCategory") val isExceptionalCategory : Boolean?,
    @Json(name = "isLimitExceptional") val isLimitExceptional : Boolean?,
    @Json(name = "isProjectBasedApproval") val isProjectBasedApproval : Boolean?,
    @Json(name = "isReimbursable") val isReimbursable : Boolean?,
    @Json(name = "isReimbursableEnable") val isReimbursableEnable : Boolean?,
    @Json(name = "isTaxApplicable") val isTaxApplicable : Boolean?,
    @Json(name = "levelNo") val levelNo : Int?,
    @Json(name = "locationName") val locationName : String?,
    @Json(name = "merchantName") val merchantName : String?,
    @Json(name = "projectId") val projectId : Int?,
    @Json(name = "projectName") val projectName : String?,
    @Json(name = "receiptActionId") val receiptActionId : Int?,
    @Json(name = "receiptActionName") val receiptActionName : String?,
    @Json(name = "receiptAmountDetails") val receiptAmountDetails : InboxReceiptAmountDetailsDto?,
    @Json(name = "receiptCode") val receiptCode : String?,
    @Json(name = "receiptDate") val receiptDate : String?,
    @Json(name = "requestConvertedAmount") val requestConvertedAmount : Double?,
    @Json(name = "requestCurrencyCode") val requestCurrencyCode : String?,
    @Json(name = "requestInputAmount") val requestInputAmount : Double?,
    @Json(name = "status") val status : String?,
    @Json(name = "toDate") val toDate : String?,
    @Json(name = "travelCode") val travelCode : String?,
    @Json(name = "travelPurpose") val travelPurpose : String?,
    @Json(name = "expenseCategoryId") val expenseCategoryId : Int?,
    @Json(name = "cityCode") val cityCode : String?
) : BaseDto<InboxReceiptDetail>{
    // Null strings become empty strings, null numbers become 0 or 0.0, and null booleans become
    // false. The exceptions are invoiceNumber and merchantName, which fall back to "NA" instead.
    // For example, a payload without merchantName or projectName yields merchantName "NA" but
    // projectName "". After this mapping, a zero ID or amount looks the same as one the server
    // left out, so later checks cannot tell the two apart. receiptAmountDetails is the only field
    // passed on as nullable: when it is missing, the result is null rather than a default object.
    override fun toDomainModel() = InboxReceiptDetail(
        actionDate = actionDate.orEmpty(),
        actionEmployeeName = actionEmployeeName.orEmpty(),
        amount = amount ?: 0.0,
        approverConvertedAmount = approverConvertedAmount ?: 0.0,
        approverInputAmount = approverInputAmount ?: 0.0,
        categoryType = categoryType.orEmpty(),
        categoryTypeName = categoryTypeName.orEmpty(),
        createdBy = createdBy ?: 0,
        currencyCode = currencyCode.orEmpty(),
        expenseCategoryName = expenseCategoryName.orEmpty(),
        expenseReceiptId = expenseReceiptId ?: 0,
        expenseReportDetailId = expenseReportDetailId ?: 0,
        expenseReportRequestId = expenseReportRequestId ?: 0,
        fromDate = fromDate.orEmpty(),
        hoursMinutes = hoursMinutes.orEmpty(),
        invoiceNumber = invoiceNumber ?: "NA",
        isExceptionalCategory = isExceptionalCategory ?: false,
        isLimitExceptional = isLimitExceptional ?: false,
        isProjectBasedApproval = isProjectBasedApproval ?: false,
        isReimbursable = isReimbursable ?: false,
        isReimbursableEnable = isReimbursableEnable ?: false,
        isTaxApplicable = isTaxApplicable ?: false,
        levelNo = levelNo ?: 0,
        locationName = locationName.orEmpty(),
        merchantName = merchantName ?: "NA",
        projectId = projectId ?: 0,
        projectName = projectName.orEmpty(),
        receiptActionId = receiptActionId ?: 0,
        receiptActionName = receiptActionName.orEmpty(),
        receiptAmountDetails = receiptAmountDetails?.toDomainModel(),
        receiptCode = receiptCode.orEmpty(),
        receiptDate = receiptDate.orEmpty(),
        requestConvertedAmount = requestConvertedAmount?: 0.0,
        requestCurrencyCode = requestCurrencyCode.orEmpty(),
        requestInputAmount = requestInputAmount ?: 0.0,
        status = status.orEmpty(),
        toDate = toDate.orEmpty(),
        travelCode = travelCode.orEmpty(),
        travelPurpose = travelPurpose.orEmpty(),
        expenseCategoryId = expenseCategoryId ?: 0,
        cityCode = cityCode.orEmpty()
    )
}
