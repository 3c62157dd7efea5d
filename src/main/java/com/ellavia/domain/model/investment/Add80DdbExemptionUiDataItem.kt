/*
 * Pairs one exemption entry with its list of disease entries.
 */
package com.ellavia.domain.model.investment

data class Add80DdbExemptionUiDataItem(
    val exemption: ExemptionItem,
    val diseases: List<ExemptionItem>,
)
