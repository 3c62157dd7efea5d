package com.ellavia.tasks.post

/** The 1:1 form's action: it builds its PmsOneOnOneDialogDirections$Action* class. */
object PmsOneOnOneDialogDirections {
    @JvmStatic
    @JvmOverloads
    fun actionPmsEmpSearchDialog(isInitiative: Boolean = false) =
        `PmsOneOnOneDialogDirections$ActionPmsEmpSearchDialog`(isInitiative, null)
}
