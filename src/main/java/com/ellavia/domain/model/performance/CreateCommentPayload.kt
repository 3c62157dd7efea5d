/*
 * Carries a comment on an initiative request, and every field has a default.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class CreateCommentPayload(
    val initiativeRequestId: Int? = null,
    var employeeId: Int? = null,
    val comments: String = "",
    val uploadedFileName: String = "",
    val dueDate: String = DateTimeUtil.formatDate(
        DateTime(),
        "yyyy-MM-dd"
    ) + "T00:00:00",
    val labelType: String = "CHT",
    val initiativeCompletePercentage: Int = 0,
    val attachFileName: String = ""
)
