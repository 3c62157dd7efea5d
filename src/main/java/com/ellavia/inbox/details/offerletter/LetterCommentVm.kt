/*
 * Holds the comment dialog's state as LiveData, with dialog behaviour delegated to the injected
 * DialogViewModelDelegate.
 */
package com.ellavia.inbox.details.offerletter

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview

@FlowPreview
@HiltViewModel
class LetterCommentVm @Inject constructor(
    dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val comment = MutableLiveData("")
    /**
     * Starts at -1 to match the empty initial comment, and becomes 0 once the dialog's observer
     * sees a valid comment.
     */
    val stateCode = MutableLiveData(-1)
    val approved = MutableLiveData(false)
}
