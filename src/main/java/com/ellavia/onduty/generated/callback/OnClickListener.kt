package com.ellavia.onduty.generated.callback

import android.view.View
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.onduty.RequestOnDutyItem
import com.ellavia.onduty.databinding.FragmentAddRequestBindingImpl

class OnClickListener(
    @JvmField val listener: Listener,
    @JvmField val _internalCallbackOnClick: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val mViewModel = this.listener
        val viewModelProvider = _internalCallbackOnClick
        // The listener must be this binding, or the cast throws.
        val binder = mViewModel as FragmentAddRequestBindingImpl
        when (viewModelProvider) {
            1 -> {
                // With no view model bound, the click is ignored.
                val vm = binder.viewModel ?: return
                vm.showReasonTypes(null)
            }
            2 -> {
                val vm = binder.viewModel ?: return
                vm.showProjects(null)
            }
            3 -> {
                val vm = binder.viewModel ?: return
                vm.showTask(null)
            }
            4 -> {
                val vm = binder.viewModel ?: return
                vm.showCategoryDialog(null)
            }
            5 -> {
                val vm = binder.viewModel ?: return
                val dateList = vm.onDutyItems.value ?: emptyList()
                // Existing items keep their current live values; a new item is appended at the end
                val list = dateList.map {
                    it.copy(
                        comment = it.commentLiveData.value ?: "",
                        isRemovable = true,
                        workType = it.selectedWorkType.value ?: "",
                        workTypeId = it.workPlanId.value ?: 0,
                        isHybrid = it.isHybrid,
                        hybridWorkTypeOpted = it.hybridWorkType.value ?: "",
                        filePath = it.selectedFilePath.value ?: "",
                        currentFilePath = it.currentFilePath
                    )
                }
                val data = vm.onDutyItems.asMutable()
                val newList = ArrayList<RequestOnDutyItem>()
                newList.addAll(list)
                // Check-in and check-out times are prefilled only when opened from attendance;
                // otherwise they stay blank.
                val fromCheckIn = if (vm.isFromAttendance) vm.dayWise?.checkInTime ?: "" else ""
                val toCheckout = if (vm.isFromAttendance) vm.dayWise?.checkOutTime ?: "" else ""
                val firstElement = RequestOnDutyItem(
                    attendance = list.firstOrNull()?.attendance,
                    dayWise = vm.dayWise,
                    daySelection = if (list.isNotEmpty()) list.first().daySelection else DaySelection.None,
                    fromCheckIn = fromCheckIn,
                    toCheckout = toCheckout,
                    isProjectEnabled = vm.isProjectEnabled,
                    isRemovable = true,
                    isTaskRequired = vm.isTaskRequired(),
                    isCategoryRequired = vm.isCategoryRequired(),
                    isWorkPlaceEnabled = vm.workPlaceEnabled.value == true,
                    workType = if (vm.workPlan?.workType == WorkType.WFH) "Remote" else "Office",
                    workTypeId = if (vm.workPlan?.workType == WorkType.WFH) 2 else 1,
                    isHybrid = vm.workPlan?.workType == WorkType.HYBRID,
                    limitBalance = vm.limitBalance,
                    isDocumentRequiredForOnDuty = vm.allowProject?.isDocumentRequiredForOnDuty ?: false,
                    isCheckInOutVisible = vm.dayWise?.daySelection != DaySelection.None
                )
                // Added last, after the copied rows.
                newList.add(firstElement)
                // A new list is assigned rather than the old one changed, so observers receive a
                // fresh value.
                data.value = newList
            }
            6 -> {
                val vm = binder.viewModel ?: return
                vm.dateStep.value = 1
            }
        }
    }

    interface Listener {
    }
}
