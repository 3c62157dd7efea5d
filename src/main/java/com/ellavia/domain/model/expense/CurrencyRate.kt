/*
 * Currency rate data where every field is nullable and defaults to null.
 */
package com.ellavia.domain.model.expense

data class CurrencyRate(
    val baseCurrencyCode: String? = null,
    val rate: Double? = null,
    val foreignCurrencyCode: String? = null,
    val currencyPolicyDetailsId: Int? = null,
) {
    /**
     * True only when all four fields are null, as with CurrencyRate().
     */
    fun isNull(): Boolean {
        return baseCurrencyCode == null && rate == null && foreignCurrencyCode == null && currencyPolicyDetailsId == null
    }
}
