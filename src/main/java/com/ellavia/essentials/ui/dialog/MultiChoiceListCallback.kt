package com.ellavia.essentials.ui.dialog

/**
 * Told the checked positions of a multi-choice list when it closes; isPositive is false when it
 * was cancelled.
 */
interface MultiChoiceListCallback {
    fun onMultiChoice(dialog: BaseDialog<*, *>?, positions: List<Int>, isPositive: Boolean)
}
