/*
 * Holds checked and unchecked id lists keyed by a raw Int organization id.
 */
package com.ellavia.domain.model.transfer

data class ChangeTypeSelection(
    val organizationId: Int,
    val checkedList: List<Int>,
    val unCheckedList: List<Int>
)
