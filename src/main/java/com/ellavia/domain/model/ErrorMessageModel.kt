/*
 * Pairs a row id with its error message and share plan date.
 */
package com.ellavia.domain.model

data class ErrorMessageModel(
        val rowId: Int,
        val errorMessage: String,
        val sharePlanDate: String
)
