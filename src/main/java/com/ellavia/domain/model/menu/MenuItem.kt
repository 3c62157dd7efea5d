/*
 * Holds one menu entry's display, navigation and ordering values as an immutable record, with no
 * behaviour beyond generated equality, hashing and copy.
 */
package com.ellavia.domain.model.menu

data class MenuItem (
    val activeStatus: String,
    val controlKey: String,
    val cssClassName: String,
    val iconImagePath: String,
    val includeMenu: Boolean,
    val menuId: Int,
    val menuName: String,
    val menuType: String,
    val moduleId: Int,
    val navigationCode: String,
    val navigationPath: String,
    val parentKey: Int,
    val sequenceNumber: Int,
    val tooltipText: String
)
