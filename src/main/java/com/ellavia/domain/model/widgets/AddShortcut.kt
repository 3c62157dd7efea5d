/*
 * Holds a shortcut's name and path; it starts out selected unless told otherwise.
 */
package com.ellavia.domain.model.widgets

data class AddShortcut(
    val shortcutName: String,
    val shortcutPath: String,
    val isSelected: Boolean = true
)
