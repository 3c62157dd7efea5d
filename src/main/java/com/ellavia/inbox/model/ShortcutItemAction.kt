/*
 * Separates a shortcut's URL action from its checkbox action, each carrying the same ShortcutData.
 */
package com.ellavia.inbox.model

sealed class ShortcutItemAction{
data class ShortcutUrlAction(
    val model: ShortcutData
): ShortcutItemAction()

data class ShortcutCheckboxAction(
    val model: ShortcutData
): ShortcutItemAction()
}
