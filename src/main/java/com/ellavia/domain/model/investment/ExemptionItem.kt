/*
 * One selectable exemption: id, limit, untyped payload, optional title or title resource.
 */
package com.ellavia.domain.model.investment

data class ExemptionItem(
    val id: Int,
    val exemptionLimit: Double,
    val exemption: Any?,
    val title: String? = null,
    val titleRes: Int? = null,
    val selected: Boolean = false
)
