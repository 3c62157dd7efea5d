package com.ellavia.essentials.ui.dialog

/**
 * BaseFullScreenDialog with the view model type named first, as its screens write it.
 */
typealias BaseViewModelDialog<Vm, BindingType> = BaseFullScreenDialog<BindingType, Vm>
