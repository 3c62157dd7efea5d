/*
 * Pairs a shortcut's name with its path as one immutable value.
 */
package com.ellavia.domain.model.inbox

data class ShortcutDetails(
    val shortcutName: String,
    val shortcutPath: String,
)
