/*
 * Describes a full expense receipt with participants, kilometer and amount records, and derives
 * two flags from who booked the ticket.
 */
package com.ellavia.domain.model.expense

import com.ellavia.domain.model.inbox.EmployeeInfo

data class ReceiptDetail(
    val otherParticipantDetails: List<EmployeeInfo>? = null,
    val receiptSource: String? = null,
    val expenseGroupId: Int? = null,
    val receiptDetails: List<Details>? = null,
    val expenseReceiptKilometerId: Int? = null,
    val actionId: Int? = null,
    val ticketBookedBy: String? = null,
    val employeeId: Int? = null,
    val receiptCode: String? = null,
    val isCloneReceipt: Boolean? = null,
    val expenseCategoryKilometerId: Int? = null,
    val expenseReceiptAmountId: Int? = null,
    val receiptAmountDetails: List<ReceiptAmountDetail>? = null
) {
    /**
     * Case-sensitive: only exactly "C" hides the amount, while null or "c" leaves it visible.
     */
    fun isAmountVisible() = ticketBookedBy != "C"
    /**
     * Uppercases first, so "c" also gives false, and a null value gives true.
     */
    fun isClaimReimbursementEnable() = ticketBookedBy?.uppercase() != "C"
}
