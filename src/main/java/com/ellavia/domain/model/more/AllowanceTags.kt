/*
 * Wraps one allowance entry and exposes its amount as text through toCorrectValue.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.toCorrectValue

data class AllowanceTags(
    val amount: Double,
    val columnName: String,
    val displayName: String,
    val originalName: String
) {
    val amountString: String
        get() = amount.toCorrectValue()
}
