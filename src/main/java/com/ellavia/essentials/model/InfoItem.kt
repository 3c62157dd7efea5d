/*
 * Pairs a string resource id with a request type, and lists the request types that are supported.
 * `supportedRequestTypes` is a getter, so each read builds a new list in the order written here.
 * It is not a stored set.
 */
package com.ellavia.essentials.model

data class InfoItem(
    val titleRes: Int,
    val requestType: RequestType,
)

val supportedRequestTypes: List<RequestType>
    get() = listOf<RequestType>(
        RequestType.ASSET,
        RequestType.ATTENDANCE_REGULARIZATION,
        RequestType.CONFIRM_INVEST,
        RequestType.EXPENSE,
        RequestType.EXPENSE_ADVANCE,
        RequestType.HELPDESK_TICKET,
        RequestType.JOP_OPENING,
        RequestType.LEAVE,
        RequestType.LOAN,
        RequestType.MARK_ATTENDANCE,
        RequestType.ON_DUTY,
        RequestType.PROPOSE_INVEST,
        RequestType.SHORT_LEAVE,
        RequestType.RESIGNATION,
        RequestType.RESTRICTED_HOLIDAY,
        RequestType.REIMBURSEMENT,
        RequestType.SHARE_LIVE_LOCATION,
        RequestType.TIME_REQUEST,
        RequestType.TRAVEL,
        RequestType.VARIABLE,
        RequestType.WORK_REQUEST,
    )
