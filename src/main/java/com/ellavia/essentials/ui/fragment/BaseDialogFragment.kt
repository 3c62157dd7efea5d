package com.ellavia.essentials.ui.fragment

/**
 * The dialog fragment base, which stands in com.ellavia.essentials.ui.dialog.
 */
typealias BaseDialogFragment<BindingType, Vm> = com.ellavia.essentials.ui.dialog.BaseDialogFragment<BindingType, Vm>
