/*
 * Backs a resignation request form by loading the current employee and their resignation defaults,
 * then collecting dates, a reason, remarks and an optional attachment before submitting a
 * separation request. fetchCurrentUser has to run first, because it stores employeeId and chains
 * into getResignationData. That call fills resignation, whose bounds limit the request-date picker
 * and whose last working date is the fallback date sent on submit. updateReason fills
 * workForceReasons, and ReasonSelectedCallback indexes into it to set selectedWorkForce, which
 * submit needs before it sends anything. Progress, messages and pickers all go through the base
 * class's dialog helpers.
 */
package com.ellavia.request.resignation

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ResignationRequestAction
import com.ellavia.domain.model.request.Resignation
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import com.ellavia.request.ResignationCalenderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class RequestResignationVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(
    moreUseCase, menuUseCase, dialogDelegate
) {
    /**
     * Only the last-working-date picker sets this, and when set it replaces the resignation's
     * lastWorkingDate in submit.
     */
    var pickedDate: DateTime? = null
    /**
     * Holds defaultValue (0) until fetchCurrentUser succeeds, and stays 0 if the returned data is
     * not an Employee.
     */
    var employeeId = defaultValue
    /**
     * Replaced by getResignationData and again by each successful request-date update, which also
     * moves the picker bounds.
     */
    var resignation: Resignation? = null
    /**
     * Set by updateDocument; submit sends its fileName and fileDbName, or empty strings when
     * nothing was uploaded.
     */
    var document: ImageResponse? = null
    @JvmField val lastWorkingDateText = MutableLiveData("")
    /**
     * Keeps only active, employee-facing reasons, in the same order as reasonNames.
     */
    var workForceReasons: List<WorkForce> = ArrayList()
    val reasonNames = MutableLiveData<List<String>>()
    @JvmField val selectedReason = MutableLiveData("")
    @JvmField val lastWorking = MutableLiveData("")
    @JvmField val noticePeriod = MutableLiveData("")
    @JvmField val requestDate = MutableLiveData("")
    val selectedWorkForce = MutableLiveData<WorkForce>()
    @JvmField val remarks = MutableLiveData("")
    val submitSuccess = SingleLiveData<Unit>()
    @JvmField val fileName = MutableLiveData("")
    // submit is enabled once the remarks are typed (the screen re-checks on each change)
    val submitTrigger = MediatorLiveData<Boolean>()

    /**
     * Sets the trigger to true when remarks hold visible text, and to false when they are null,
     * empty or whitespace only.
     */
    fun disableSubmission() {
        submitTrigger.value = !remarks.value.isNullOrBlank()
    }

    fun showError(@StringRes message: Int, validationType: String) = postValidationError(message, validationType)

    @JvmField val reasonIndex = MutableLiveData(-1)
    @JvmField val separationIsBasedOnDays = MutableLiveData(false)
    /**
     * Kept across updateReason reloads so a chosen reason can be restored if it is still in the
     * new list.
     */
    var selectedReasonName = ""
    @JvmField val showLastWorkingDate = MutableLiveData(false)
    var selectedReasonIndex = -1

    /**
     * RESIGNATION_DATE uses the resignation's min and max dates, which are null before data loads.
     * Any other type allows from 150 days ago to 90 days ahead of now, a 240-day window.
     */
    fun showDatePicker(resignationCalenderType: ResignationCalenderType) {
        showDialog(DialogConfig.DatePicker(
            false,
            maxDate = if (resignationCalenderType == ResignationCalenderType.RESIGNATION_DATE) {
                resignation?.maxDateTime
            } else DateTime().plusDays(90),
            minDate = if (resignationCalenderType == ResignationCalenderType.RESIGNATION_DATE) resignation?.minDateTime else DateTime().minusDays(150),
            startDate = null,
            selectionCallback = { date: Long ->
                val formatedDate = DateTimeUtil.formatDateEngLocale(DateTime(date), "dd MMMM yyyy")
                if (resignationCalenderType == ResignationCalenderType.RESIGNATION_DATE) {
                    // Shown straight away in "dd MMMM yyyy" English format, before the server
                    // confirms it.
                    requestDate.value = formatedDate
                    // Captures the id at pick time so the launched request uses that value.
                    val empId = employeeId
                    // Closes the picker before showing progress; the dismissDialog after the call
                    // then closes the progress dialog.
                    dismissDialog()
                    showProgress()
                    viewModelScope.launch {
                        val resource =
                            requestUseCase.updateRequestDate(empId, formatedDate)
                        dismissDialog()
                        if (resource.succeeded) {
                            (resource.data as? Resignation)?.let {
                                resignation = it
                                // The server recalculates the last working date from the new
                                // request date.
                                lastWorking.value = it.lastWorking
                            }
                        } else {
                            postMessage(resource.errorMsg)
                        }
                    }
                } else {
                    // This mode only stores the date locally and makes no server call.
                    pickedDate = DateTime(date)
                    lastWorkingDateText.value = formatedDate
                    dismissDialog()
                }
            },
            negativeCallback = {
                dismissDialog()
            },
        ))
    }

    // the form's calendar rows and submit button call these
    fun openCalendar(resignationCalenderType: ResignationCalenderType) = showDatePicker(resignationCalenderType)

    fun onSubmitClick() = submit()

    fun submit() {
        // Falls back to the resignation's last working date, or to today if none is loaded, in
        // yyyy-MM-dd.
        val target =
            DateTimeUtil.formatDateEngLocale(resignation?.lastWorkingDate
                ?: DateTime(), "yyyy-MM-dd")
        // Empty when nothing was picked, so the takeIf below switches to target.
        val pickedDateTarget =
            pickedDate?.let { DateTimeUtil.formatDateEngLocale(it, "yyyy-MM-dd") } ?: ""
        viewModelScope.launch {
            showProgress()
            // With no reason selected, result stays null, no request is sent and the failure
            // branch runs.
            val result = selectedWorkForce.value?.let {
                requestUseCase.getRequestSeparation(
                    ResignationRequestAction(
                        employeeId,
                        requestDate.value.toString(),
                        it.reasonId,
                        remarks.value.toString(),
                        pickedDateTarget.takeIf { it.isNotEmpty() } ?: target,
                        document?.fileName ?: "",
                        document?.fileDbName ?: ""
                    )
                )
            }
            if (result?.succeeded == true) {
                (result.data as? ValidationResponse)?.let {
                    // Posted on both outcomes, so a rejection's validation message is shown as
                    // well.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        // The success event fires 3 seconds after the message is posted.
                        delay(3000)
                        submitSuccess.asMutable().value = Unit
                    }
                }
            } else {
                postMessage(result?.errorMsg)
            }
            // Runs on every branch, after the delay on success.
            dismissDialog()
        }
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val resource = taskUseCase.getCurrentUser()
            if (resource.succeeded) {
                // An unexpected data type falls back to 0, and the resignation fetch still runs
                // with it.
                val empId = (resource.data as? Employee)?.employeeId ?: defaultValue
                employeeId = empId
                getResignationData(empId)
            } else {
                postMessage(resource.errorMsg)
            }
        }
    }

    /**
     * Progress is shown before launch and dismissed before the fields are applied;
     * separationIsBasedOnDays and showLastWorkingDate are driven only from here.
     */
    fun getResignationData(empId: Int) {
                showProgress()
                viewModelScope.launch {
                    val resourceResign = requestUseCase.getResignationData(empId)
                    if (resourceResign.succeeded) {
                        dismissDialog()
                        (resourceResign.data as? Resignation)?.let { data ->
                            resignation = data
                            separationIsBasedOnDays.value = data.separationIsBasedOnDays
                            // Inverts the server's hide flag.
                            showLastWorkingDate.value = !data.isHideLWD
                            lastWorking.value = data.lastWorking
                            noticePeriod.value = data.noticePeriod
                            requestDate.value = data.resRequestDate
                        }
                    } else {
                        dismissDialog()
                        postMessage(resourceResign.errorMsg)
                    }
                }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag picks between the generic upload, which takes 15 with the file, and
            // the resignation-specific upload. Both results feed the same document field.
            val result = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    15, media.file
                )
            } else {
                requestUseCase.uploadResignationDocument(media.file)
            }
            if (result.succeeded) {
                result.data?.let { data ->
                    document = data
                    fileName.value = data.fileName
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    fun updateReason() {
        viewModelScope.launch {
            val resource = requestUseCase.getWorkforceReason()
            if (resource.succeeded) {
                resource.data?.let { data ->
                    workForceReasons = data.filter { it.isActive == "1" && it.isForEmployee }
                }
                val names = workForceReasons.map { it.reasonName }
                reasonNames.asMutable().value = names
                val targetReason =
                    workForceReasons.find { it.reasonName == selectedReasonName }
                // Clears the shown reason when the remembered name no longer exists.
                selectedReason.value = targetReason?.reasonName ?: ""
            }
        }
    }

    // Applies the reason picked in the reason options dialog.
    inner class ReasonSelectedCallback : Function1<String, Unit> {
        override fun invoke(selectedValue: String) {
            // Looks up by name and then uses the same index in reasonNames, so it depends on
            // updateReason building names in workForceReasons order.
            selectedReasonIndex = workForceReasons.map { it.reasonName }.indexOf(selectedValue)
            selectedReasonName = selectedValue
            selectedWorkForce.value = workForceReasons[selectedReasonIndex]
            selectedReason.value = reasonNames.asMutable().value?.get(selectedReasonIndex) ?: ""
        }

    }

    companion object {
        /**
         * Employee id placeholder used until the current user is known.
         */
        const val defaultValue = 0
    }
}
