/*
 * Request whose employee id and status can be reassigned after creation, defaulting to 0 and "1",
 * with a preset Pagination.
 */
package com.ellavia.domain.model.widgets

data class TalvoVanRequest(
    var employeeId: Int = 0,
    var requestStatus: String = "1",
    val pagination: Pagination = Pagination(1, 99999)
)
