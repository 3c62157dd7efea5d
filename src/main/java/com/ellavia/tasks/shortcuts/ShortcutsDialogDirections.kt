package com.ellavia.tasks.shortcuts

import com.ellavia.domain.model.widgets.WidgetShortcut

/** The shortcuts sheet's action: it builds its ShortcutsDialogDirections$Action* class. */
object ShortcutsDialogDirections {
    @JvmStatic
    fun actionTaskToEditShortcutsDialog(shortCutList: Array<WidgetShortcut>) =
        `ShortcutsDialogDirections$ActionTaskToEditShortcutsDialog`(shortCutList, null)
}
