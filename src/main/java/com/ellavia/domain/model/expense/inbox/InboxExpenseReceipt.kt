/*
 * Holds one expense report with its approval details, amounts, project, attached file and
 * kilometre totals, plus its receipt lines; receiptDetails is the only property that can be
 * reassigned after construction.
 */
package com.ellavia.domain.model.expense.inbox

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil

data class InboxExpenseReceipt(
    val approvedBy: String,
    val approvedDate: String,
    val approverRemarks: String,
    val employeeDetails: EmployeeInfo?,
    val expenseReportRequestId: Int,
    val nonReimbursableAmount: Double,
    val projectId: Int,
    val projectName: String,
    val purpose: String,
    var receiptDetails: List<InboxReceiptDetail>,
    val reimbursableAmount: Double,
    val rejectedAmount: Double,
    val reportActionId: Int,
    val reportActionName: String,
    val reportCode: String,
    val reportEndDate: String,
    val reportName: String,
    val reportStartDate: String,
    val sustainAmount: Double,
    val totalReportAmount: Double,
    val currencyCode: String = "",
    val documentFileName: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val totalApprovedKilometer: Double,
    val totalRequestedKilometer: Double
) {
    /**
     * Both formatted dates are computed once, at construction, from the raw date strings. As body
     * properties, they are left out of equals, hashCode, toString and the copy parameters, though
     * copy recomputes them.
     */
    val reportEndDateFormatted: String = DateTimeUtil.ddMMYYYYWithSlash(reportEndDate)
    val reportStartDateFormatted: String = DateTimeUtil.ddMMYYYYWithSlash(reportStartDate)
}
