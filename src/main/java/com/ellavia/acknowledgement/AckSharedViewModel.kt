package com.ellavia.acknowledgement

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import java.io.File

/**
 * Holds the signature file taken for an acknowledgement and a navigation signal.
 */
class AckSharedViewModel : BaseVm() {
    val ackResult = SingleLiveData<File?>()
    val ackNavigation = SingleLiveData<Boolean?>()
}
