/*
 * Holds a shortcut's name and path; its selected and enabled flags both default to true.
 */
package com.ellavia.inbox.model

data class ShortcutData(val shortcutName:String,
                        val shortcutPath:String, val isSelected:Boolean=true, val isEnabled:Boolean=true) {
    /**
     * Returns a copy with only the selection flag changed and the other fields kept.
     */
    fun withSelected(selected: Boolean) = copy(isSelected = selected)
}
