/*
 * View model for the full-image dialog, adding nothing to BaseVm.
 */
package com.ellavia.essentials.ui.fullimageview

import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullImageViewVm @Inject constructor() : BaseVm()
