/*
 * Carries the submit and cancel signals that the approval sheet raises to its observers.
 */
package com.ellavia.attendance

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class GeoLocationApprovalVm : BaseVm() {
    val submitEvent = SingleLiveData<Unit>()
    val cancelEvent = SingleLiveData<Unit>()
}
