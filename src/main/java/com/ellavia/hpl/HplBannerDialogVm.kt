/*
 * An injectable view model with no members of its own; everything it offers comes from BaseVm.
 */
package com.ellavia.hpl

import android.annotation.SuppressLint
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class HplBannerDialogVm @Inject constructor() :
    BaseVm()
