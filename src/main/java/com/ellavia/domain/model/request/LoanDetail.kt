/*
 * Pairs a loan's total amount with its status, kept as plain text.
 */
package com.ellavia.domain.model.request

data class LoanDetail(val totalAmount: Double, val loanStatus: String)
