/*
 * Holds one field definition: display and original names, three ids, module, sequence number,
 * last-update string and five Boolean flags, all required and non-null.
 */
package com.ellavia.domain.model.expense

data class DynamicField(
    val displayName: String,
    val expenseFieldId: Int,
    val expenseMasterFieldId: Int,
    val isActive: Boolean,
    val isEnable: Boolean,
    val isMandatory: Boolean,
    val isMandatoryOnAmount: Boolean,
    val isVisibleOnAmount: Boolean,
    val lastUpdateDate: String,
    val moduleId: Int,
    val originalName: String,
    val sequenceNumber: Int
)
