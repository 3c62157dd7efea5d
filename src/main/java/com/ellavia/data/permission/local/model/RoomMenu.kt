/*
 * Holds one menu entry as a value record. Most text fields are nullable, while the ids, parent
 * key, sequence number and include flag are required.
 */
package com.ellavia.data.permission.local.model

data class RoomMenu(
    val activeStatus: String?,
    val controlKey: String?,
    val cssClassName: String?,
    val iconImagePath: String?,
    val includeMenu: Boolean,
    val menuId: Int,
    val menuName: String?,
    val menuType: String?,
    val moduleId: Int,
    val navigationCode: String?,
    val navigationPath: String?,
    val parentKey: Int,
    val sequenceNumber: Int,
    val tooltipText: String?,
) {
    companion object
}
