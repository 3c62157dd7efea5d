/*
 * Holds the LiveData state bound by HrRemarkDialog's layout. Dialog behaviour comes from the
 * injected DialogViewModelDelegate through Kotlin delegation.
 */
package com.ellavia.inbox.details.hrNotification

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HrRemarkVm @Inject constructor(dialogDelegate: DialogViewModelDelegate) :BaseVm(),DialogViewModelDelegate by dialogDelegate{
    /**
     * Starts as an empty string so bindings never see null before the dialog sets the title.
     */
    val title: MutableLiveData<String> = MutableLiveData("")
    val selectedPosition: MutableLiveData<Int> = MutableLiveData(-1)
    val isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
}
