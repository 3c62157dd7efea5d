/*
 * Holds the comment dialog's bound state as LiveData and forwards dialog calls to the injected
 * delegate.
 */
package com.ellavia.inbox.details.transferApproval

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

class TransferCommentVm @Inject constructor(dialogDelegate: DialogViewModelDelegate) :
    BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    /**
     * Starts empty rather than null, so the dialog's let block always runs.
     */
    val comment = MutableLiveData("")
    val approved = MutableLiveData(false)
    val selectedAction = MutableLiveData(0)
}
