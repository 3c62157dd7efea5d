/*
 * Holds a page number and a page size as two integers.
 */
package com.ellavia.domain.model.location

data class Pagination(
    val pageNumber: Int,
    val pageSize: Int
)
