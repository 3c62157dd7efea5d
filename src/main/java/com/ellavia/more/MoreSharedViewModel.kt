/*
 * Holds two event streams with untyped payloads, one for navigation and one for toasts.
 */
package com.ellavia.more

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class MoreSharedViewModel: BaseVm() {
    val navigationEvents = SingleLiveData<Any>()
    val toastEvents = SingleLiveData<Any>()
}
