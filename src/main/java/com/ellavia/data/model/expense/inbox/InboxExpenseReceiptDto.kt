package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxExpenseReceiptDto(
    @Json(name = "approvedBy") val approvedBy: String?,
    @Json(name = "approvedDate") val approvedDate: String?,
    @Json(name = "approverRemarks") val approverRemarks: String?,
    @Json(name = "employeeDetails") val employeeDetails: EmployeeInfoDto?,
    @Json(name = "expenseReportRequestId") val expenseReportRequestId: Int?,
    @Json(name = "nonReimbursableAmount") val nonReimbursableAmount: Double?,
    @Json(name = "projectId") val projectId: Int?,
    @Json(name = "projectName") val projectName: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "receiptDetails") val receiptDetails: List<InboxReceiptDetailDto>?,
    @Json(name = "reimbursableAmount") val reimbursableAmount: Double?,
    @Json(name = "rejectedAmount") val rejectedAmount: Double?,
    @Json(name = "reportActionId") val reportActionId: Int?,
    @Json(name = "reportActionName") val reportActionName: String?,
    @Json(name = "reportCode") val reportCode: String?,
    @Json(name = "reportEndDate") val reportEndDate: String?,
    @Json(name = "reportName") val reportName: String?,
    @Json(name = "reportStartDate") val reportStartDate: String?,
    @Json(name = "sustainAmount") val sustainAmount: Double?,
    @Json(name = "totalReportAmount") val totalReportAmount: Double?,
    @Json(name = "documentFileName") val documentFileName: String?,
    @Json(name = "uploadedFileName") val uploadedFileName: String?,
    @Json(name = "uploadedFilePath") val uploadedFilePath: String?,
    @Json(name = "totalApprovedKilometer") val totalApprovedKilometer: Double?,
    @Json(name = "totalRequestedKilometer") val totalRequestedKilometer: Double?
): BaseDto<InboxExpenseReceipt> {

    // Replaces nulls with defaults: strings become "", Int ids become 0, and amounts and
    // kilometres become 0.0. For example, "rejectedAmount": null gives rejectedAmount = 0.0, so
    // later code cannot tell a missing value from a real zero. employeeDetails is the only field
    // that can still be null after mapping. A null receiptDetails becomes an empty list; otherwise
    // each entry is mapped in order.
    override fun toDomainModel(): InboxExpenseReceipt {
        return InboxExpenseReceipt(
            approvedBy = approvedBy.orEmpty(),
            approvedDate = approvedDate.orEmpty(),
            approverRemarks = approverRemarks.orEmpty(),
            employeeDetails = employeeDetails?.employeeInfo(),
            expenseReportRequestId = expenseReportRequestId ?: 0,
            nonReimbursableAmount = nonReimbursableAmount ?: 0.0,
            projectId = projectId ?: 0,
            projectName = projectName.orEmpty(),
            purpose = purpose.orEmpty(),
            receiptDetails = receiptDetails?.map { it.toDomainModel() }.orEmpty(),
            reimbursableAmount = reimbursableAmount ?: 0.0,
            rejectedAmount = rejectedAmount ?: 0.0,
            reportActionId = reportActionId ?: 0,
            reportActionName = reportActionName.orEmpty(),
            reportCode = reportCode.orEmpty(),
            reportEndDate = reportEndDate.orEmpty(),
            reportName = reportName.orEmpty(),
            reportStartDate = reportStartDate.orEmpty(),
            sustainAmount = sustainAmount ?: 0.0,
            totalReportAmount = totalReportAmount ?: 0.0,
            documentFileName = documentFileName.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            totalApprovedKilometer = totalApprovedKilometer ?: 0.0,
            totalRequestedKilometer = totalRequestedKilometer ?: 0.0
        )

    }
}
