/*
 * Fetches time zones. When the call succeeds with data, it stores them and refills meetingTypes
 * with face-to-face and online options, preselecting face to face. Success with null data changes
 * nothing, and failure posts the error message.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

class TimeZoneLoader(private val vm: PmsOneOnOneVm){
    suspend fun load(){
        val it=vm.taskUseCase.getTimeZone()
        when {
            it.succeeded -> {
                it.data?.let { list ->
                    vm.timeZones = list
                    // Cleared first so repeated loads do not add duplicate options.
                    vm.meetingTypes.clear()
                    vm.meetingTypes.add(DropDownReason("FF", "Face to face"))
                    vm.meetingTypes.add(DropDownReason("OM", "Online meeting"))
                    vm.meetingTypeText.value = vm.meetingTypes[0].text
                    vm.meetingTypeId = vm.meetingTypes[0].id
                }
            }
            else -> {
                vm.postMessage(it.errorMsg)
            }
        }
    }
}
