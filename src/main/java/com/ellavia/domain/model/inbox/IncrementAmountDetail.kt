/*
 * Holds one increment amount entry, keeping the pay date and variable amount as unparsed strings.
 */
package com.ellavia.domain.model.inbox

data class IncrementAmountDetail(
    val sequenceNumber: Int,
    val payDate: String,
    val variableAmount: String,
    val remarks: String,
    val payComponent: String,
    val documentFileName: String,
    val uploadedFileName: String
)
