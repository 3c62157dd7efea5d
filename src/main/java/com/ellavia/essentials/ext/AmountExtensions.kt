/*
 * Prefixes the symbol of the given ISO currency code, INR by default, to the amount formatted by
 * toAmountFormat.
 */
package com.ellavia.essentials.ext

import com.ellavia.domain.util.toAmountFormat
import java.util.Currency

fun formatAmountWithCurrency(amount: Double, currencySymbol: String = "INR"): String {
    val amountFormat: String = Currency.getInstance(currencySymbol).symbol + amount.toAmountFormat()
    return amountFormat
}
