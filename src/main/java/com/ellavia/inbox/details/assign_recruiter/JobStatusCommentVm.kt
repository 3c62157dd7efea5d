/*
 * Holds the dialog's comment text and status flag; dialog behaviour comes from the injected
 * delegate.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.lifecycle.MutableLiveData

import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class JobStatusCommentVm(dialogDelegate: DialogViewModelDelegate) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {
    
    val comment: MutableLiveData<String> =
        MutableLiveData("")
    /**
     * Starts at -1, matching the empty initial comment.
     */
    val selectedStatusId: MutableLiveData<Int> = MutableLiveData(-1)
}
