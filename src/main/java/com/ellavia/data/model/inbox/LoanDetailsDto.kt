/*
 * Carries a loan request as read from JSON and converts it to the domain LoanDetails. Every field
 * is nullable with a null default, so a missing key still parses. Conversion replaces nulls with
 * neutral values and hands the nested employee block and the require date to their own converters.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ids and counts are Int, and rates and the outstanding amount are Double, while loanAmount and
 * requireDate arrive as text.
 */
@JsonClass(generateAdapter = true)
data class LoanDetailsDto(
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "employeeInformation")
    val employeeInformation: EmployeeInformationDto? = null,
    @Json(name = "equatedMonthlyInstallments")
    val equatedMonthlyInstallments: Int? = null,
    @Json(name = "existingLoan")
    val existingLoan: Int? = null,
    @Json(name = "interestRate")
    val interestRate: Double? = null,
    @Json(name = "interestType")
    val interestType: String? = null,
    @Json(name = "isLoanEdit")
    val isLoanEdit: Boolean? = null,
    @Json(name = "isLoanEditApplicable")
    val isLoanEditApplicable: Boolean? = null,
    @Json(name = "isLoanInterestEdit")
    val isLoanInterestEdit: Boolean? = null,
    @Json(name = "loanAmount")
    val loanAmount: String? = null,
    @Json(name = "loanCode")
    val loanCode: String? = null,
    @Json(name = "loanRequestId")
    val loanRequestId: Int? = null,
    @Json(name = "loanType")
    val loanType: String? = null,
    @Json(name = "outstandingAmount")
    val outstandingAmount: Double? = null,
    @Json(name = "payCode")
    val payCode: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "requireDate")
    val requireDate: String? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null
) : BaseDto<LoanDetails> {
    /**
     * Numbers default to 0 or 0.0, flags to false and strings to empty. For example, JSON holding
     * only loanCode maps to employeeId 0, interestRate 0.0 and isLoanEdit false, while loanAmount
     * stays a String.
     */
    override fun toDomainModel(): LoanDetails {
        // Absent employee information becomes an empty EmployeeInfo.
        val header = employeeInformation?.employeeInfo() ?: EmployeeInfo()
        // requireDate is the only field not defaulted here, and its null handling is left to
        // toClearanceDateTime.
        return LoanDetails(
            employeeId = employeeId ?: 0,
            employeeInfo = header,
            equatedMonthlyInstallments = equatedMonthlyInstallments ?: 0,
            existingLoan = existingLoan ?: 0,
            interestRate = interestRate ?: 0.0,
            interestType = interestType.orEmpty(),
            isLoanEdit = isLoanEdit ?: false,
            isLoanEditApplicable = isLoanEditApplicable ?: false,
            isLoanInterestEdit = isLoanInterestEdit ?: false,
            loanAmount = loanAmount.orEmpty(),
            loanCode = loanCode.orEmpty(),
            loanRequestId = loanRequestId ?: 0,
            loanType = loanType.orEmpty(),
            outstandingAmount = outstandingAmount ?: 0.0,
            payCode = payCode.orEmpty(),
            remarks = remarks.orEmpty(),
            requireDate = requireDate.toClearanceDateTime(),
            uploadedFileName = uploadedFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty()
        )
    }
}
