/*
 * Holds one column's identifiers and values; every field is nullable and defaults to null.
 */
package com.ellavia.domain.model.profile

data class ColumnDetails(
    val dataId: Int? = null,
    val dbColumnId: Int? = null,
    val referenceCode: String? = null,
    val value: String? = null,
    val columnValue: String? = null,
    val displayName: String? = null,
)
