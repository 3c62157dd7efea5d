/*
 * Holds one loan request's details as an immutable value; the two getters pass the string loan
 * amount and the numeric outstanding amount through different shared conversion helpers.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.toCorrectStringValue
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

/**
 * requireDate is the only nullable field, so readers must handle a missing date.
 */
data class LoanDetails(
    val employeeId: Int,
    val employeeInfo: EmployeeInfo,
    val equatedMonthlyInstallments: Int,
    val existingLoan: Int,
    val interestRate: Double,
    val interestType: String,
    val isLoanEdit: Boolean,
    val isLoanEditApplicable: Boolean,
    val isLoanInterestEdit: Boolean,
    val loanAmount: String,
    val loanCode: String,
    val loanRequestId: Int,
    val loanType: String,
    val outstandingAmount: Double,
    val payCode: String,
    val remarks: String,
    val requireDate: DateTime?,
    val uploadedFileName: String,
    val uploadedFilePath: String
) {
    fun getAmount() = loanAmount.toCorrectStringValue()
    fun getAmountOutstanding() = outstandingAmount.toCorrectValue()
}
