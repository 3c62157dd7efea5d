/*
 * Location approval detail view model: it loads the attendance details for a task's transaction,
 * posts them into LiveData fields that the screen binds, and sends approve or reject actions. init
 * has to run first, because it sets taskItem, which findWorkFlowInfo and actionApproved both read.
 * Many read-only properties below return other fields under the names used by the screen and its
 * sheet. When an action succeeds, actionDone fires once, after a pause.
 */
package com.ellavia.inbox.details.location_approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InboxLocationApprovalVm(
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Sent as isSpecificPeriod in the action request; isSpecificDuration reads and writes this
     * same field.
     */
    var specificPeriodSelected: Boolean = false
    /**
     * Posted only after an action response reports success.
     */
    private val _actionDone = SingleLiveData<Unit>()

    val actionDone: LiveData<Unit>
        get() = _actionDone

    @JvmField
    val punchDate = MutableLiveData<String>("")
    @JvmField
    val geoLocation = MutableLiveData<String?>("")
    @JvmField
    val coordinates = MutableLiveData<String>("")
    @JvmField
    val remarks = MutableLiveData<String>("")
    @JvmField
    val comment = MutableLiveData<String>("")
    @JvmField
    val days = MutableLiveData<String>("")
    @JvmField
    val officeId = MutableLiveData<Int>(0)
    val specificPeriodVisible = MutableLiveData<Boolean>(false)
    val actionEnabled = MutableLiveData<Boolean>(false)
    @JvmField
    val workplaceName = MutableLiveData<String>("")
    @JvmField
    val locationName = MutableLiveData<String>("")
    /**
     * Starts as the empty string resource; init replaces it with the office or city heading.
     */
    @JvmField
    val headingResId = MutableLiveData<Int>(R.string.empty)
    // True once the details are in: the screen shows them in place of the veil.
    @JvmField
    val showContent = MutableLiveData<Boolean>(false)

    // the screen's and its sheet's names: the processing and error flags, the duration (specific or
    // forever) with its days and their error, the submit state (the buttons' actionEnabled), the
    // sheet's mode (reject) and the request's name, the header's ui state and the workflow
    val isProcessing = MutableLiveData(false)
    val isErrorVisible = MutableLiveData(false)
    /**
     * Delegates to the property reference, so any write here changes specificPeriodSelected
     * itself.
     */
    var isSpecificDuration by this::specificPeriodSelected
    /**
     * This is the same LiveData object as actionEnabled, not a copy.
     */
    val canSubmit get() = actionEnabled
    val daysText: LiveData<String> get() = days
    val durationType = MutableLiveData("")
    val daysError = MutableLiveData(0)
    val specificSelected: LiveData<Boolean> get() = specificPeriodVisible
    val rejectLiveData: LiveData<Boolean> get() = isSubmitting
    val requestTypeLiveData: LiveData<String> get() = messageText
    val detailLiveData get() = uiStateLiveData
    val lastModel get() = uiState
    val detailModel get() = uiState
    val subject = ""
    val description = ""
    val workFlowDetail get() = workFlowItem

    override fun findWorkFlowInfo() {
        viewModelScope.launch{
            // Looks up the workflow for the current task's inbox type, so taskItem must already be
            // set by init.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                // Approve is shown only for a real flow: a flowId of 0 hides it.
                isApproveVisible.asMutable().postValue(result.data.flowId != 0)
                workFlowItem = result.data
            }
        }
    }

    override fun init(item: TaskItem) {
        // the task is kept for the approval, as the other detail screens keep theirs
        taskItem = item
        viewModelScope.launch {
            showLoader()
            inboxUseCase.markAttendanceDetails(item.transactionId).apply {
                // Reject is shown only when the details loaded and the item's isMissedTat is
                // false.
                isRejectVisible.postValue(succeeded && !item.isMissedTat)

                when {
                    succeeded -> {
                        data?.let {
                            setupHeader(it.employeeInfo, R.string.location_approval)
                            showContent.postValue(true)
                            punchDate.postValue(it.getPunchDate())
                            geoLocation.postValue(it.geoLocation)
                            // Trims each part and joins them with a comma, so " 12.97 " and "77.59
                            // " become "12.97, 77.59".
                            coordinates.postValue("${it.latitude.trim()}, ${it.longitude.trim()}")
                            remarks.postValue(it.remarks)
                            specificPeriodVisible.postValue(it.isSpecificPeriod)
                            days.postValue(it.getDays())
                            workplaceName.postValue(it.workplaceName)
                            // A non-zero officeId shows the office name under the office heading;
                            // 0 falls back to the city name under the city heading.
                            if (it.officeId != 0) {
                                locationName.postValue(it.officeName)
                                headingResId.postValue(com.ellavia.domain.R.string.office)
                            } else {
                                locationName.postValue(it.cityName)
                                headingResId.postValue(com.ellavia.domain.R.string.city_heading)
                            }
                        }
                    }
                    else -> {
                        // On failure no fields are posted, so showContent stays false and the
                        // fields keep their defaults.
                        postMessage(errorMsg)
                    }
                }
            }
            // Runs after both branches, so the loader never stays up after the call returns.
            hideLoader()
        }
    }

    fun actionApproved(action: Int, remark: String) {
        LocationApprovalActionRequest(
            transactionId = taskItem.transactionId,
            actionStatus = action,
            approverRemarks = remark,
            isSpecificPeriod = specificPeriodSelected,
            specificPeriodDays = when {
                // A null or empty days value sends 0; otherwise the text is parsed, so "15" sends
                // 15.
                days.value.isNullOrEmpty() -> 0
                else -> days.value?.toInt()
            }
        ).also {
            viewModelScope.launch {
                showProgress()
                inboxUseCase.markAttendanceAction(it).apply {
                    when {
                        this.succeeded -> {
                            data?.apply {
                                // The response message is posted whether or not success is true,
                                // together with its validationType.
                                postErrorMessage(message, validationType)
                                if (success){
                                    // actionDone is posted only on success, 2000 ms after the
                                    // message was posted.
                                    delay(2000)
                                    _actionDone.asMutable().postValue(Unit)
                                }
                            }
                        }
                        else -> postMessage(errorMsg)
                    }
                }
                // Pairs with showProgress and runs after success and failure alike.
                dismissDialog()
            }
        }
    }
}
