/*
 * Submits the meeting request built from the view model's fields, sending a missing employee as 0
 * and missing texts as empty. Progress is shown first. On success the returned message and
 * validation type are posted, and the success event fires 2000 ms later. On failure the error
 * message is posted, and the dialog is dismissed either way.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

class SubmitOneOnOneAction(private val vm: PmsOneOnOneVm) {
    suspend fun run(){
        vm.showProgress()
        val actionRequest=
            PmsOneOnOneActionRequest(
                requestToEmployee = vm.employee?.employeeId?:0,
                requestAgenda = vm.title.value.toString(),
                timeZoneId = vm.timeZoneId,
                meetingType = vm.meetingTypeId,
                meetingAddress = vm.meetingLink.value?:""
            )

        actionRequest.setDateTime(vm.date.value?:"",vm.checkInTime.value?:"",vm.checkOutTime.value?:"")


        val pmsOneOnOneAction = vm.taskUseCase.pmsOneOnOneAction(actionRequest)
        when{
            pmsOneOnOneAction.succeeded->{
                val data = pmsOneOnOneAction.data
                vm.postErrorMessage(data?.message?:"",data?.validationType)
                delay(2000)
                vm.submitSuccessEvent.asMutable().value = Unit
            }
            else -> {
                vm.postMessage(pmsOneOnOneAction.errorMsg)
            }
        }
        vm.dismissDialog()
    }
}
