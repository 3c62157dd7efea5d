/*
 * Two tax regimes, each carrying the string form of its own name.
 */
package com.ellavia.domain.model.investment

enum class TaxRegime(val value: String) {
    OLD("OLD"),
    NEW("NEW")
}
