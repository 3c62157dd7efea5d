package com.ellavia.tasks

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class HomeSharedViewModel : BaseVm() {
    /**
     * These events carry untyped payloads, and each observer decides what the value means.
     */
    val navigationEvent = SingleLiveData<Any>()
    val messageEvent = SingleLiveData<Any>()
    val refreshEvent = SingleLiveData<Any>()

    /** Asks the screens that list wishes to load them again. */
    fun refreshList() {
        refreshEvent.value = true
    }
}
