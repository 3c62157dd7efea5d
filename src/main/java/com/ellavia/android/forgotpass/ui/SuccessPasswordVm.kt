/*
 * A view model with no dependencies or state, created by Hilt for the password-success screen.
 */
package com.ellavia.android.forgotpass.ui

import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessPasswordVm @Inject constructor() : BaseVm()
