/*
 * Holds ReopenCommentDialog's state as LiveData and forwards DialogViewModelDelegate's members to
 * the injected delegate.
 */
package com.ellavia.helpdesk.workflow

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReopenCommentVm @Inject constructor(dialogDelegate: DialogViewModelDelegate) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    val reason = MutableLiveData("")
    /**
     * -1 means not yet checked, so the first empty reason shows no error.
     */
    val selectedIndex = MutableLiveData(-1)
    val isLoading = MutableLiveData(false)

}
