/*
 * Describes a filter entry, and every field has a default, so Filter() needs no arguments.
 */
package com.ellavia.domain.model

data class Filter(
    val id: Int = 0,
    val text: String = "",
    val menuType: String = "N"
)
