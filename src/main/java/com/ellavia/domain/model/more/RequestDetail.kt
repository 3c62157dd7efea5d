/*
 * Holds a request id, its employee id and remark text.
 */
package com.ellavia.domain.model.more

data class RequestDetail(
    val requestId: Int,
    val employeeId: Int,
    val requestRemarks: String,
)
