/*
 * Holds a chip's value with an optional resource-id or literal label.
 */
package com.ellavia.domain.model.investment

data class Chip(
    val value: String,
    val textRes: Int? = null,
    val text: String? = null,
)
