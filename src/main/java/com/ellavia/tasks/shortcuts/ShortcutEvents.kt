/*
 * Add and remove events, each carrying the shortcut row it acts on.
 */
package com.ellavia.tasks.shortcuts

sealed class ShortcutEvents(val item: AddShortCutItem) {
    class AddItemAction(addItem: AddShortCutItem) : ShortcutEvents(addItem)
    class RemoveItemAction(removeItem: AddShortCutItem) : ShortcutEvents(removeItem)
}
