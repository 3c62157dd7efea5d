/*
 * Holds office ids, an active-status flag and paging, all defaulted.
 */
package com.ellavia.domain.model.inbox

data class OfficeRequest(
    val officeIds: String = "",
    val activeStatus: Int = 1,
    val pagination: Pagination = Pagination(0, 0)
)
