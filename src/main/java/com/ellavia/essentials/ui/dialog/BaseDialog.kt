package com.ellavia.essentials.ui.dialog

/**
 * The full-screen dialog base under the name its screens use (their Hilt_* bases extend
 * BaseFullScreenDialog).
 */
typealias BaseDialog<BindingType, Vm> = BaseFullScreenDialog<BindingType, Vm>
