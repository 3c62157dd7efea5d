/*
 * Holds three one-shot event streams; TeamsFragment shares it through the activity and observes
 * only employeeSelectedEvents.
 */
package com.ellavia.team

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class TeamSharedViewModel : BaseVm() {
    val selectTabEvents = SingleLiveData<Any>()
    val refreshEvents = SingleLiveData<Any>()
    val employeeSelectedEvents = SingleLiveData<Any?>()
}
