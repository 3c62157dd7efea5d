/*
 * One table cell: display text, a mutable checkbox flag, and an id.
 */
package com.ellavia.essentials.widget.tableviewnew

data class RowItems(val text: String, var isSelected: Boolean = false, val id: String = "")
