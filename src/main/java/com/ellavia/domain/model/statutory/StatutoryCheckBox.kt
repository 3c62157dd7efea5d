/*
 * Nullable fields describe one statutory option; only isChecked is var, so it can change in place.
 */
package com.ellavia.domain.model.statutory

data class StatutoryCheckBox(
    val columnName: String? = null,
    val displayName: String? = null,
    val controlType: String? = null,
    val isActive: Boolean? = null,
    var isChecked: Boolean? = null
)
