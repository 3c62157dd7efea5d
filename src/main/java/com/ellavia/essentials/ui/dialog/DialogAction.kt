package com.ellavia.essentials.ui.dialog

/**
 * What a dialog callback asks of its dialog once it has run.
 */
sealed class DialogAction {
    object Dismiss : DialogAction()
}
