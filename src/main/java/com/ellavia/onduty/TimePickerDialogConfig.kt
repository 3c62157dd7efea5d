/*
 * Callback taking a picked time string that writes it as check-in or check-out on the matching
 * request item, carries over the item's current field values, and then dismisses the view model's
 * dialog.
 */
package com.ellavia.onduty

import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.widget.calendar.CalenderType

class TimePickerDialogConfig(
    private val vm: AddRequestVm,
    private val item: RequestOnDutyItem,
    private val type: CalenderType,
) : (String) -> Unit {
    override fun invoke(time: String) {

        // Replace the picked item with a copy holding the new time and its current field values
        vm.items.asMutable().value = vm.items.value?.map {
            if (it.id == item.id) {
                // CHECK_IN sets checkIn, and every other calendar type falls to the check-out
                // branch below.
                if (type == CalenderType.CHECK_IN) {
                    // Unset live values fall back to an empty string or 0, and showWorkPlan is
                    // true only when isHalfDay holds exactly true, so null counts as false.
                    it.copy(
                        checkIn = time,
                        comment = it.commentLiveData.value ?: "",
                        showWorkPlan = vm.isHalfDay.value == true,
                        workPlanRaw = it.workPlanLiveData.value ?: "",
                        workPlanIdRaw = it.workPlanIdLiveData.value ?: 0,
                        workPlaceRaw = it.workPlaceLiveData.value ?: "",
                        fileName = it.fileNameLiveData.value ?: "",
                        filePath = it.currentFilePath
                    )
                } else {
                    it.copy(
                        checkOut = time,
                        comment = it.commentLiveData.value ?: "",
                        showWorkPlan = vm.isHalfDay.value == true,
                        workPlanRaw = it.workPlanLiveData.value ?: "",
                        workPlanIdRaw = it.workPlanIdLiveData.value ?: 0,
                        workPlaceRaw = it.workPlaceLiveData.value ?: "",
                        fileName = it.fileNameLiveData.value ?: "",
                        filePath = it.currentFilePath
                    )
                }
            } else it

        }

        // The dialog closes after the list is replaced, even when items was null and nothing
        // matched.
        vm.dismissDialog()
    }
}
