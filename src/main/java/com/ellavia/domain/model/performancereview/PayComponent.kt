/*
 * Plain pay-line record; unlike the other models here it is not Parcelable.
 */
package com.ellavia.domain.model.performancereview

data class PayComponent(
    val payCode: String,
    val payDescription: String,
    val amount: Double,
    val payAmount: Double,
    val isFormulaApplicable: Boolean,
    val formula: Any,
    val remarks: String,
    val status: Boolean
)
