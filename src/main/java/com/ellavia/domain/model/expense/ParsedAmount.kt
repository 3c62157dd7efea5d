/*
 * Goods tax, net and total amounts as strings; Parcelable for passing via Bundles.
 */
package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParsedAmount(
    val goodsTaxAmount: String,
    val netAmount: String,
    val totalAmount: String
) : Parcelable
