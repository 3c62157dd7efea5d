/*
 * Immutable record of a label's numeric id, display and system names, and description.
 */
package com.ellavia.domain.model.more

data class LabelDetails(
    val labelNameId: Int,
    val displayName: String,
    val systemName: String,
    val description: String
)
