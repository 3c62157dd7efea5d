/*
 * Describes one organization field choice; checked defaults to false and both id lists default to
 * empty.
 */
package com.ellavia.domain.model.transfer

data class ChangeType(
    val masterInfoId: Int,
    val organizationId: OrganizationUnitType,
    val organizationKey: String,
    val checked: Boolean = false,
    val checkedList: List<Int> = emptyList(),
    val unCheckedList: List<Int> = emptyList()
)
