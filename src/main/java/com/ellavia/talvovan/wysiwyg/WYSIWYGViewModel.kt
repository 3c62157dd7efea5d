package com.ellavia.talvovan.wysiwyg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Emits a blink tick that the view can use to toggle a cursor.
 */
class WYSIWYGViewModel : BaseVm() {

    val cursorVisible = MutableLiveData(false)

    val blinkEvent = SingleLiveData<Unit>()

    init {
        // Emits a tick every 500 ms while the view model is alive
        viewModelScope.launch {
            // viewModelScope is cancelled on clear, which ends the loop. The first tick comes
            // after 500 ms because the delay runs before the emit.
            while (isActive) {
                delay(500L)
                blinkEvent.asMutable().value = Unit
            }
        }
    }
}
