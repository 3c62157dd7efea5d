package com.ellavia.essentials.ui.dialog

/**
 * Which picker a screen shows, with its listeners: the date listener gets the picked day's millis.
 */
class DialogState {
    var isShowDatePickerDialog: Boolean = false
    var onDateChangeListener: ((Long) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
}
