/*
 * Holds a profile request's fields as strings that default to empty; only formId can be
 * reassigned.
 */
package com.ellavia.domain.model.inbox

data class ProfileRequestAction(
    val requestId: String = "",
    val employeeId: String = "",
    var formId: String = "",
    val taskId: String = "",
    val date: String = "",
    val remark: String = "",
)
