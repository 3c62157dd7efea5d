/*
 * Carries three goods-tax amounts as strings inside a Parcelable value.
 */
package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParsedTax(
    val centralGoodsTaxAmount: String,
    val integratedGoodsTaxAmount: String,
    val stateGoodsTaxAmount: String
) : Parcelable
