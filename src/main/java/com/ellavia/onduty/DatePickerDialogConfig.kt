/*
 * Callback that takes a picked time in epoch milliseconds, writes it as a from or to date on the
 * matching request item, and then closes the view model's dialog.
 */
package com.ellavia.onduty

import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.widget.calendar.CalenderType
import org.joda.time.DateTime

class DatePickerDialogConfig(
    private val vm: AddRequestVm,
    private val item: RequestOnDutyItem,
    private val type: CalenderType,
) : (Long) -> Unit {
    override fun invoke(time: Long) {

        // Replace the picked item with a copy holding the new date and its current field values
        vm.items.asMutable().value = vm.items.value?.map {
            // Items match by id, so every item with that id is rewritten and all others pass
            // through unchanged; a null list stays null.
            if (it.id == item.id) {
                val date = formatDate(DateTime(time), "dd MMM yyyy")
                // Only FROM_DATE sets fromDate, and any other calendar type puts the date in
                // toDate; unset live values become an empty string or 0.
                it.copy(
                    fromDate = if (type == CalenderType.FROM_DATE) date else it.fromDate,
                    toDate = if (type == CalenderType.FROM_DATE) it.toDate else date,
                    comment = it.commentLiveData.value ?: "",
                    showWorkPlan = vm.isHalfDay.value == true,
                    workPlanRaw = it.workPlanLiveData.value ?: "",
                    workPlanIdRaw = it.workPlanIdLiveData.value ?: 0,
                    workPlaceRaw = it.workPlaceLiveData.value ?: "",
                    fileName = it.fileNameLiveData.value ?: "",
                    filePath = it.currentFilePath
                )
            } else it
        }

        vm.dismissDialog()
    }
}
