package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.LoanDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailDto(
    @Json(name = "adjustmentAmount")
    val adjustmentAmount: Double?,
    @Json(name = "adjustmentAmountOutOfPayrollRestructure")
    val adjustmentAmountOutOfPayrollRestructure: Double?,
    @Json(name = "adjustmentBy")
    val adjustmentBy: String?,
    @Json(name = "adjustmentOn")
    val adjustmentOn: String?,
    @Json(name = "approvedDate")
    val approvedDate: Int?,
    @Json(name = "createdBy")
    val createdBy: String?,
    @Json(name = "createdOn")
    val createdOn: String?,
    @Json(name = "emiAmount")
    val emiAmount: Double?,
    @Json(name = "emiStartDate")
    val emiStartDate: String?,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "existingLoan")
    val existingLoan: Int?,
    @Json(name = "expectedLoanClosureDate")
    val expectedLoanClosureDate: String?,
    @Json(name = "interestRate")
    val interestRate: Double?,
    @Json(name = "interestType")
    val interestType: String?,
    @Json(name = "loanCode")
    val loanCode: String?,
    @Json(name = "loanDispenseId")
    val loanDispenseId: Int?,
    @Json(name = "loanDispersalRemarks")
    val loanDispersalRemarks: String?,
    @Json(name = "loanDuration")
    val loanDuration: Int?,
    @Json(name = "loanId")
    val loanId: Int?,
    @Json(name = "loanPayDate")
    val loanPayDate: String?,
    @Json(name = "loanStatus")
    val loanStatus: String?,
    @Json(name = "loanSubStatus")
    val loanSubStatus: String?,
    @Json(name = "loanType")
    val loanType: String?,
    @Json(name = "noOfEmi")
    val noOfEmi: Int?,
    @Json(name = "outstandingAmount")
    val outstandingAmount: Double?,
    @Json(name = "paid")
    val paid: Int?,
    @Json(name = "paidAdjustAmount")
    val paidAdjustAmount: Double?,
    @Json(name = "paidEmiAmount")
    val paidEmiAmount: Double?,
    @Json(name = "paidInterest")
    val paidInterest: Double?,
    @Json(name = "paidPrincipal")
    val paidPrincipal: Double?,
    @Json(name = "parentLoanId")
    val parentLoanId: Int?,
    @Json(name = "payCode")
    val payCode: String?,
    @Json(name = "principal")
    val principal: Double?,
    @Json(name = "recoverMode")
    val recoverMode: String?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "requestDate")
    val requestDate: String?,
    @Json(name = "requireDate")
    val requireDate: String?,
    @Json(name = "restructureEmi")
    val restructureEmi: Int?,
    @Json(name = "totalInterestPaid")
    val totalInterestPaid: Double?,
    @Json(name = "totalLoanAmount")
    val totalLoanAmount: Double?,
    @Json(name = "unpaid")
    val unpaid: Int?,
    @Json(name = "unpaidAdjustAmount")
    val unpaidAdjustAmount: Double?,
    @Json(name = "unpaidEmiAmount")
    val unpaidEmiAmount: Double?,
    @Json(name = "unpaidInterest")
    val unpaidInterest: Double?,
    @Json(name = "unpaidPrincipal")
    val unpaidPrincipal: Double?,
    @Json(name = "updatedBy")
    val updatedBy: String?,
    @Json(name = "updatedOn")
    val updatedOn: String?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?
): BaseDto<LoanDetail> {
    // The domain totalAmount comes from outstandingAmount, not from totalLoanAmount or principal.
    // Nulls get fallbacks so LoanDetail never receives null: for example, outstandingAmount = null
    // gives totalAmount = 0.0, and loanStatus = null gives an empty string.
    override fun toDomainModel(): LoanDetail {
        // None of the other DTO fields, such as EMI, interest and audit data, reach LoanDetail. A
        // screen that needs one of them must have it added here and to LoanDetail.
        return LoanDetail(
            totalAmount = outstandingAmount?: 0.toDouble(),
            loanStatus = loanStatus?: ""
        )
    }
}
