/*
 * Carries a new loan request for submission; Source defaults to E, and the installment count
 * travels as a string.
 */
package com.ellavia.domain.model.inbox

data class LoanRequestSubmitAction(
    val payCode: String,
    val employeeId: Int,
    val loanAmount: String,
    val loanType: String,
    val equatedMonthlyInstallments: String,
    val requireDate: String,
    val remarks: String,
    val Source: String = "E",
    val uploadedFileName: String,
    val uploadedFilePath: String,
)
