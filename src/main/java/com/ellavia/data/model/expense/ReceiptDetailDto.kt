/*
 * Holds one receipt's detail as parsed from JSON, including participants, detail lines and amount
 * lines, and turns it into the domain ReceiptDetail. Every field is nullable and defaults to null.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDto
import com.ellavia.domain.model.expense.ReceiptDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptDetailDto(
    @Json(name = "actionId")
    var actionId: Int? = null,
    @Json(name = "employeeId")
    var employeeId: Int? = null,
    @Json(name = "expenseReceiptAmountId")
    var expenseReceiptAmountId: Int? = null,
    @Json(name = "expenseCategoryKilometerId")
    var expenseCategoryKilometerId: Int? = null,
    @Json(name = "expenseGroupId")
    var expenseGroupId: Int? = null,
    @Json(name = "expenseReceiptKilometerId")
    var expenseReceiptKilometerId: Int? = null,
    @Json(name = "isCloneReceipt")
    var isCloneReceipt: Boolean? = null,
    @Json(name = "otherParticipantDetails")
    var otherParticipantDetails: List<EmployeeDto>? = null,
    @Json(name = "receiptCode")
    var receiptCode: String? = null,
    @Json(name = "receiptDetails")
    var receiptDetails: List<DetailsDto>? = null,
    @Json(name = "receiptSource")
    var receiptSource: String? = null,
    @Json(name = "ticketBookedBy")
    var ticketBookedBy: String? = null,
    @Json(name = "receiptAmountDetails")
    var receiptAmountDetails: List<ReceiptAmountDetailDto>? = null,

): BaseDto<ReceiptDetail> {
    override fun toDomainModel(): ReceiptDetail {
        // Arguments are positional, in an order unlike the field order. Many share a type, such as
        // the Int? ids, so a swap still compiles but misplaces values.
        return ReceiptDetail(
            otherParticipantDetails?.map { it.toDomainModel() },
            receiptSource,
            expenseGroupId,
            receiptDetails?.map { it.toDomainModel() },
            expenseReceiptKilometerId,
            actionId,
            ticketBookedBy,
            employeeId,
            receiptCode,
            isCloneReceipt,
            expenseCategoryKilometerId,
            expenseReceiptAmountId,
            receiptAmountDetails?.map { it.toDomainModel() }
        )
    }

}
