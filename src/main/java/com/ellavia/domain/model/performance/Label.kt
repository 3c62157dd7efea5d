/*
 * Immutable entry pairing a system name with its display text.
 */
package com.ellavia.domain.model.performance

data class Label(
    val systemName: String,
    val displayName: String,
    val labelNameId: Int,
    val description: String
)
