/*
 * Turns a click into a view-model call chosen by the integer id given at construction. The
 * listener must be a FragmentAddRequestBindingImpl, and each branch reads that binding's view
 * model. If the view model is null, the click does nothing. Ids 1 to 4 call a show method with
 * null, id 5 appends a new item to the items list, id 6 sets dayConfigs to 1, and any other id is
 * ignored.
 */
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
        // This cast throws ClassCastException if the listener is any other type, before any branch
        // runs.
        val binder = mViewModel as FragmentAddRequestBindingImpl
        when (viewModelProvider) {
            1 -> {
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
                val dateList = vm.items.value ?: emptyList()
                // Existing items keep their current live values; a new item is appended at the end
                val list = dateList.map {
                    // Null live values fall back to empty text or id 0, and every copy gets
                    // showClose set to true.
                    it.copy(
                        comment = it.commentLiveData.value ?: "",
                        showClose = true,
                        workPlanRaw = it.workPlanLiveData.value ?: "",
                        workPlanIdRaw = it.workPlanIdLiveData.value ?: 0,
                        workPlanEnabled = it.workPlanEnabled,
                        workPlaceRaw = it.workPlaceLiveData.value ?: "",
                        fileName = it.fileNameLiveData.value ?: "",
                        filePath = it.currentFilePath
                    )
                }
                val data = vm.items.asMutable()
                val newList = ArrayList<RequestOnDutyItem>()
                newList.addAll(list)
                // Check-in and check-out times come from dayWise only when isCheckInOutShown is
                // true. Otherwise, or when dayWise or the time is null, they stay empty.
                val fromCheckIn = if (vm.isCheckInOutShown) vm.dayWise?.checkInTime ?: "" else ""
                val toCheckout = if (vm.isCheckInOutShown) vm.dayWise?.checkOutTime ?: "" else ""
                // The new item takes the day type of the first existing item, or None when the
                // list is empty.
                val firstElement = RequestOnDutyItem(
                    attendance = list.firstOrNull()?.attendance,
                    dayWise = vm.dayWise,
                    dayType = if (list.isNotEmpty()) list.first().dayType else DaySelection.None,
                    checkIn = fromCheckIn,
                    checkOut = toCheckout,
                    showProject = vm.isProjectEnabled(),
                    showClose = true,
                    showComment = vm.isCommentRequired(),
                    showWorkPlan = vm.isHalfDay.value == true,
                    workPlanRaw = if (vm.workPlan?.workType == WorkType.WFH) "Remote" else "Office",
                    workPlanIdRaw = if (vm.workPlan?.workType == WorkType.WFH) 2 else 1,
                    workPlanEnabled = vm.workPlan?.workType == WorkType.HYBRID,
                    limitBalance = vm.limitBalance,
                    showAttachment = vm.allowProject?.isDocumentRequiredForOnDuty ?: false,
                    selected = vm.dayWise?.daySelection != DaySelection.None
                )
                newList.add(firstElement)
                // A new list is assigned rather than the old one being changed, so the whole value
                // is replaced.
                data.value = newList
            }
            6 -> {
                val vm = binder.viewModel ?: return
                vm.dayConfigs.value = 1
            }
        }
    }

    interface Listener {
    }
}
