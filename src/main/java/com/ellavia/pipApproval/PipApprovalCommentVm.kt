package com.ellavia.pipApproval

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class PipApprovalCommentVm internal constructor(
    private val delegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by delegate {
    /**
     * Starts empty, matching the charCount of 0; loading starts false.
     */
    val commentText = MutableLiveData("")
    val loading = MutableLiveData(false)
    val charCount = MutableLiveData(0)
    // the comment field's error message id; 0 while there is none (the sheet's buttons stay enabled)
    val errorMsgId = MutableLiveData(0)
}
