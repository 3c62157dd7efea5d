/*
 * Groups one employee's on-duty entries into a single request body.
 */
package com.ellavia.data.model.request

data class OnDutyRequestDto(
    val employeeId: Int?,
    val requestList: List<OnDutyItemDto>?
)
