/*
 * A route's legs; Direction reads only the first route.
 */
package com.ellavia.domain.model.expense.direction

data class RoutesItem(
    val legs: List<LegsItem>
)
