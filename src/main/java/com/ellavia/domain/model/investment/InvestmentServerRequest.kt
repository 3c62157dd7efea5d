/*
 * Carries one investment submission for an employee as an immutable payload of scalar amounts and
 * remarks, plus separate lists of sections, sub-sections, rents, lenders, funds and other income.
 */
package com.ellavia.domain.model.investment

/**
 * Only rentAmount, employeeId and investRequestId lack defaults, so every construction must supply
 * them; rentAmount may still be passed as null, and every list defaults to empty.
 */
data class InvestmentServerRequest(
    val remarks: String = "",
    val Source: String = "E",
    val rentRemarks: String = "",
    val investmentAmount: Double? = null,
    val rentAmount: Double?,
    val employeeId: Int,
    val investmentType: String = "P",
    val investRequestId: Int,
    val validationData: InvestmentRequestValidationData? = null,
    val rentList: List<InvestmentRequestRent> = listOf(),
    val sectionList: List<InvestmentRequestSection> = listOf(),
    val subSectionList: List<InvestmentRequestSubSection> = listOf(),
    val lenderList: List<InvestmentRequestLender> = listOf(),
    val doneWithFundList: List<InvestmentRequestDoneWithFund> = listOf(),
    val doneWithoutFundList: List<InvestmentRequestDoneWithoutFund> = listOf(),
    val otherIncomeList: List<InvestmentRequestOtherIncome> = listOf(),
    val uploadFileName: String? = null,
    val uploadFullFilePath: String? = null,
    val uploadFilePath: String? = null
)
