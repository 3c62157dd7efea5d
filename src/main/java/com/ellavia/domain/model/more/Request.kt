/*
 * Parcelable model of one request and its approval chain, with display values derived from its
 * fields. showPending is worked out from the approval list when an instance is built and is left
 * out of the parcel.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Request(
    val requestApprovalFlowDetails: List<RequestFlowDetail> = emptyList(),
    val flowId: Int = 0,
    val inboxRequestTypeId: Int = 0,
    val employeeId: Int = 0,
    val requestId: Int,
    val requestSubjectSectionOne: String = "",
    val requestSubjectSectionTwo: String = "",
    val createdDate: DateTime? = null,
    val actionId: Int = 0,
    val actionName: String = "",
    val createdBy: String = "",
    val approverId: Int = 0,
    val approverName: String = "",
    val approvedDate: DateTime? = null,
    val approverCode: String = "",
) : Parcelable {
    /**
     * Only a positive flowId shows detail, so the default of 0 hides it.
     */
    fun isShowDetail() = flowId > 0

    @IgnoredOnParcel
    val showPending = requestApprovalFlowDetails.isNotEmpty()

    // Falls back to the current time when the request has not been approved yet
    val date: String
        get() = DateTimeUtil.formatDate(approvedDate ?: DateTime(), "dd/MM/yyyy , h:mm a")
    /**
     * Each approver adds its composed name, then " (#code) ". The trailing space is trimmed, so
     * codes 7 and 9 give "<name> (#7) <name> (#9)". An empty list gives "".
     */
    val info: String
        get() = StringBuilder().apply {
            requestApprovalFlowDetails.forEach { flow ->
                append(
                    toCorrectString(
                        flow.approverFirstName,
                        flow.approverMiddleName,
                        flow.approverLastName
                    )
                )
                append(" (")
                append("#")
                append(flow.approverCode)
                append(")")
                append(" ")
            }
        }.toString().trim()

    /**
     * Names matching no RequestTab id fall back to 0, the pending tab.
     */
    val tabIndex
        get() = when (actionName) {
            RequestTab.PENDING.id -> 0
            RequestTab.APPROVED.id -> 1
            RequestTab.REJECT.id -> 2
            else -> 0
        }
}
