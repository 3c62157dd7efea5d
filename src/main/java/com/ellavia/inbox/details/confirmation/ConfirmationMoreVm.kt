/*
 * Holds two flags that the more-actions sheet binds to its layout; both start false.
 */
package com.ellavia.inbox.details.confirmation

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class ConfirmationMoreVm : BaseVm() {
    val canExtendProbation = MutableLiveData(false)
    val canTerminate = MutableLiveData(false)
}
