/*
 * Holds two single-delivery events and no other state; the badge post observer pushes URL strings
 * into urlEvent.
 */
package com.ellavia.linkedin

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

class SharedLinkedInAuthVm @Inject constructor() : BaseVm() {
    val urlEvent = SingleLiveData<Any>()
    val successEvent = SingleLiveData<Any>()
}
