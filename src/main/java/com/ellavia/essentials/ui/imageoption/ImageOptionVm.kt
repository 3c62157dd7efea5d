/*
 * dismissDialog waits 500 ms on viewModelScope before emitting the one-shot dismissSignal. If the
 * view model is cleared first, the job is cancelled and nothing is emitted.
 */
package com.ellavia.essentials.ui.imageoption

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ImageOptionVm @Inject constructor() : BaseVm() {

    val dismissSignal = SingleLiveData<Unit>()

    fun dismissDialog() {
        viewModelScope.launch {
            delay(500)
            dismissSignal.value = Unit
        }
    }
}
