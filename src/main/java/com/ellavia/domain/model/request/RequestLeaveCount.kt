/*
 * Holds the result of a leave-count check: the counted days, missing-setup and document flags, and
 * comp-off dates. Two getters derive values from the raw fields.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.util.toCorrectValue

data class RequestLeaveCount(
    val isDocumentRequired: Boolean,
    val isExceptionFlow: Boolean,
    val isPolicyMissing: Boolean,
    val isRosterMissing: Boolean,
    val leaveCount: Double,
    val leaveIsInvalid: Boolean,
    val leavePolicy: Int,
    val weekOffPolicyMissing: Boolean,
    val compOffDates: String,
    val isOptionalDocumentRequired: Boolean,
    val documentsRequiredDays: Double,
    val continuousTakenLeave: Double?,
) {
    // Comp-off dates with each comma replaced by a blank line
    val compOffs: String
        get() = if (compOffDates.isNotEmpty()) {
            // Each character of the replaced text is appended in turn. For example, "a,b" gives
            // "a\n\nb", while an empty compOffDates gives "".
            val buffer = StringBuffer()
            ArrayList<StringBuffer>(compOffDates.replace(",", "\n\n").length).apply {
                compOffDates.replace(",", "\n\n").forEach {
                    buffer.append(it.toString())
                    add(buffer)
                }
            }
            buffer.toString()
        } else ""

    val count
        get() = leaveCount.toCorrectValue()
}
