/*
 * Holds two event streams of untyped payloads, for navigation and for messages.
 */
package com.ellavia.leave

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class LeaveSharedViewModel : BaseVm() {

    val navigationEvents = SingleLiveData<Any>()
    val messageEvents = SingleLiveData<Any>()
}
