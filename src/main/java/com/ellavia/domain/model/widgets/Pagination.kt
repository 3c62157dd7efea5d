/*
 * Describes a page request whose defaults ask for page 1 holding 10 items.
 */
package com.ellavia.domain.model.widgets

data class Pagination(
    val pageNumber: Int = 1,
    val pageSize: Int = 10
)
