/*
 * Holds filter fields for a ticket query: text fields default to empty, projectId to 0 and
 * travelBookStatusId to 2.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.Pagination

/**
 * Filters are var so callers can change them in place; only pagination is fixed at construction.
 */
data class TicketRequest(var projectValue: String = "",
                         var catValue: String = "",
                         var categoryType: String = "",
                         var travelFromDate: String = "",
                         var travelToDate: String = "",
                         var projectId: Int = 0,
                         var travelBookStatusId: Int = 2,
                         val pagination: Pagination = Pagination(1, 9999999))
