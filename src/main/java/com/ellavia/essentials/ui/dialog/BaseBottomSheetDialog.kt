package com.ellavia.essentials.ui.dialog

/**
 * The bottom-sheet dialog base under the name its screens use (their Hilt_* bases extend
 * BaseBottomSheetDialogFragment).
 */
typealias BaseBottomSheetDialog<BindingType, Vm> = BaseBottomSheetDialogFragment<BindingType, Vm>
