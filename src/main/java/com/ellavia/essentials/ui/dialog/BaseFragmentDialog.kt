package com.ellavia.essentials.ui.dialog

import com.ellavia.essentials.viewmodel.BaseVm

/**
 * A full-screen dialog whose view model is only known as a BaseVm (their Hilt_* bases extend
 * BaseFullScreenDialog).
 */
typealias BaseFragmentDialog<BindingType> = BaseFullScreenDialog<BindingType, BaseVm>
