package com.ellavia.acknowledgement

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * Holds the acknowledgement result and a navigation signal as nullable Booleans.
 */
class AckSharedViewModel : BaseVm() {
    val ackResult = SingleLiveData<Boolean?>()
    val ackNavigation = SingleLiveData<Boolean?>()
}
