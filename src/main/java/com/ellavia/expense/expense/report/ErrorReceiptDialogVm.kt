/*
 * Holds the receipt validation errors shown by ErrorReceiptDialog and hands dialog handling to the
 * injected DialogViewModelDelegate.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

class ErrorReceiptDialogVm @Inject constructor(
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * Its value stays null until the dialog assigns it.
     */
    val errors = MutableLiveData<List<ReceiptValidationError>?>()
}
