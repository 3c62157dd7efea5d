/*
 * Immutable initiative type record with active and system-defined flags.
 */
package com.ellavia.domain.model.more

data class InitiativeType(
    val initiativeTypeId: Int,
    val initiativeTypeDisplayName: String,
    val isActive: Boolean,
    val isSystemDefine: Boolean,
)
