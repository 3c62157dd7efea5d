/*
 * Encoded point string that Direction decodes into map coordinates.
 */
package com.ellavia.domain.model.expense.direction

data class Polyline (
    val points: String
)
