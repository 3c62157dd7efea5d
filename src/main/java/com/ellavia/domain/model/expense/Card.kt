/*
 * Immutable data class holding one field's settings: names, ids, a sequence number and flags;
 * equality and copy() cover all twelve properties.
 */
package com.ellavia.domain.model.expense

data class Card constructor(
    val originalName: String,
    val sequenceNumber: Int,
    val lastUpdateDate: String,
    val displayName: String,
    val expenseMasterFieldId: Int,
    val expenseFieldId: Int,
    val moduleId: Int,
    val isActive: Boolean,
    val isMandatory: Boolean,
    val isEnable: Boolean,
    val isVisibleOnAmount: Boolean,
    val isMandatoryOnAmount: Boolean
)
