/*
 * Holds one variable pay entry: its code, description, amounts, formula flag, remarks and status.
 */
package com.ellavia.domain.model.request

data class VariablePayComponent(
    val amount:Double,
    val formula:String,
    val isFormulaApplicable: Boolean,
    val payAmount:Double,
    val payCode:String,
    val payDescription:String,
    val remarks:String,
    val status: Boolean
)
