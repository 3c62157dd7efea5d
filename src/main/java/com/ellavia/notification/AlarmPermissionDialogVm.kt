/*
 * Exposes the shift use case to the dialog and forwards every DialogViewModelDelegate member to
 * the injected delegate, which observeDialogs in the dialog listens to.
 */
package com.ellavia.notification

import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlarmPermissionDialogVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    val shiftUseCase: IShiftUseCase
): BaseVm(),DialogViewModelDelegate by dialogDelegate {
}
