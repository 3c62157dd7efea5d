/*
 * Carries one employee's investment request: header values, remarks, validation data, typed entry
 * lists, and optional rent file details.
 */
package com.ellavia.domain.model.investment

import org.joda.time.DateTime

/**
 * Date and both amounts are nullable, so readers must handle absent values; the three rent file
 * fields default to null, so construction can omit them.
 */
data class InvestmentUserRequest(
    val investmentDate: DateTime?,
    val requestStatus: Int,
    val remarks: String,
    val rentRemarks: String,
    val investmentAmount: Double?,
    val qualifyAmount: Double?,
    val edited: Boolean,
    val employeeId: Int,
    val investmentType: String,
    val investRequestId: Int,
    val validationData: InvestmentRequestValidationData,
    val rentItems: List<InvestmentRequestRent>,
    val sectionItems: List<InvestmentRequestSection>,
    val subSectionItems: List<InvestmentRequestSubSection>,
    val lenderItems: List<InvestmentRequestLender>,
    val doneWithFundItems: List<InvestmentRequestDoneWithFund>,
    val doneWithoutFundItems: List<InvestmentRequestDoneWithoutFund>,
    val otherIncomeItems: List<InvestmentRequestOtherIncome>,

    val rentAmountFileName: String? = null,
    val rentAmountFullFilePath:String? = null,
    val rentAmountFilePath:String? = null


)
