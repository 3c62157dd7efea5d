/*
 * Defines the dropdown's two row kinds: a heading carrying an Int, and a selectable content row.
 */
package com.ellavia.helpdesk.detail

sealed class DropdownItem {
    data class ItemHeading(val heading: Int) : DropdownItem()
    data class ItemContent(
        val text: String,
        val id: Int,
        val isSelected: Boolean = false,
        val type: HelpdeskEnum
    ) : DropdownItem()
}
