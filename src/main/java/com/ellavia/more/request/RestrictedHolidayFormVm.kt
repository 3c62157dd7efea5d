/*
 * Loads one request form's details for display, picking a fetch by the numeric formType and
 * pushing the results into LiveData fields that a bound view observes. setData needs formType,
 * formId and employeeId set first, and formType must parse as an integer or toInt throws. Most
 * branches hand a suspend fetch to execute, which launches it in viewModelScope, runs a mapping
 * callback on success and dismisses the dialog either way. That callback fills viewItems and calls
 * bindEmployeeInfo. The restricted holiday branch instead chains a details call and a limit call,
 * filling fromDate, label and the two count texts.
 */
package com.ellavia.more.request

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

/**
 * Members of DialogViewModelDelegate and LoaderViewModelDelegate are forwarded to the injected
 * delegates through Kotlin interface delegation.
 */
class RestrictedHolidayFormVm constructor(
    private val requestUseCase: IRequestUseCase,
    private val inboxUseCase: IInboxUseCase,
    internal val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    companion object {
        /**
         * Serves as the employeeId before the current user loads, and as the holiday id when the
         * details carry none.
         */
        const val defaultValue = 0
    }

    /**
     * Set by loadCurrentUser before setData runs. It is compared with the info's employeeId in
     * bindEmployeeInfo and sent to the on-duty type and holiday limit requests.
     */
    internal var employeeId = defaultValue

    @JvmField val countInYearText = MutableLiveData("")
    @JvmField val availedHolidaysText = MutableLiveData("")
    val titleText = MutableLiveData("")
    val subtitleText = MutableLiveData("")
    /**
     * Holds the string form of a FormTypeAction id. setData converts it with toInt, so a
     * non-numeric value throws NumberFormatException.
     */
    internal var formType = ""
    internal var formId = ""
    /**
     * Holds the current user's image path, used as the fallback picture when the form belongs to
     * that user.
     */
    internal var employeeImage = ""

    /**
     * Typed Any so it can hold whatever each branch's toUiViewItems returns.
     */
    @JvmField val viewItems = MutableLiveData<Any>()

    @JvmField val employeeName = MutableLiveData("")
    @JvmField val nameWithCode = MutableLiveData("")
    @JvmField val companyName = MutableLiveData("")
    @JvmField val designation = MutableLiveData("")
    @JvmField val employeeImageUrl = MutableLiveData("")
    /**
     * Set true by bindEmployeeInfo, even when the info is null.
     */
    @JvmField val dataLoaded = MutableLiveData<Boolean>()
    /**
     * Starts true and becomes false only when bindEmployeeInfo receives null info.
     */
    @JvmField val hasEmployee = MutableLiveData(true)
    @JvmField val loaderVisible = MutableLiveData(false)
    // the restricted holiday's date and name, which the form's binding shows
    @JvmField val fromDate = MutableLiveData("")
    @JvmField val label = MutableLiveData("")

    internal suspend fun setData() {
        // An id that matches no branch falls to the empty else, which leaves every field untouched
        // and dismisses nothing.
        when (formType.toInt()) {
            FormTypeAction.LEAVE.id -> {
                // This branch suspends the caller instead of going through execute, so a failed
                // request dismisses the dialog and posts its message here before returning.
                val leaveDetailResult = requestUseCase.leaveDetails(formId)
                // Keeps the data only when the result succeeded. A success with null data also
                // reaches the run block, where the error check is skipped, so it returns silently
                // after dismissing the dialog.
                val leaveDetail =
                    leaveDetailResult.takeIf { it.succeeded }?.data
                        ?: run {
                            dismissDialog()
                            if (!leaveDetailResult.succeeded && leaveDetailResult.errorMsg != "No Content") {
                                leaveDetailResult.errorMsg?.takeIf { it.isNotEmpty() }?.run {
                                    postMessage(leaveDetailResult.errorMsg)
                                }
                            }
                            return
                        }
                bindEmployeeInfo(leaveDetail.employeeInfo)
                // A non-empty path without "http" is swapped for its virtual URL, and a path
                // already containing "http" is kept. If the lookup fails or returns no path, the
                // original value stays.
                if (leaveDetail.uploadFilePath.isNotEmpty() && !leaveDetail.uploadFilePath.contains(
                        "http"
                    )
                ) {
                    val url =
                        inboxUseCase.getFileVirtualUrl(leaveDetail.uploadFilePath)
                            .takeIf { it.succeeded }?.data
                    url?.fileVirtualPath?.let { leaveDetail.uploadFilePath = it }
                }
                // Runs after the URL swap so the items built here see the resolved path.
                viewItems.asMutable().value = leaveDetail.toUiViewItems()
            }
            FormTypeAction.LEAVE_CANCEL.id -> {
                execute({ requestUseCase.leaveCancelDetails(formId) }) {
                    viewItems.asMutable().value = it.toUiViewItems(true)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            FormTypeAction.SHORT_LEAVE.id -> {
                execute({ requestUseCase.mineRiaDetails(formId) }) {
                    viewItems.asMutable().value = it.toUiViewItems(false)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            FormTypeAction.SHORT_LEAVE_CANCEL.id -> {
                execute({ requestUseCase.mineRiaCancelDetails(formId) }) {
                    viewItems.asMutable().value = it.toUiViewItems(true)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            FormTypeAction.ON_DUTY.id -> {
                // Launched in its own coroutine, so setData returns before the on-duty types
                // arrive. A failed types call posts no message.
                viewModelScope.launch {
                    val onDutyTypesResult =
                        requestUseCase
                            .getOnDutyType(employeeId, "R")
                    if (onDutyTypesResult.succeeded) {
                        val onDutyTypes = onDutyTypesResult.data
                        // The callback captures the types fetched above so toUiViewItems can use
                        // them, and null data becomes an empty list.
                        execute({ requestUseCase.onDutyDetails(formId) }) {
                            bindEmployeeInfo(it.employeeInfo)
                            viewItems.asMutable().value = it.toUiViewItems(list = onDutyTypes.orEmpty())
                        }
                    }
                }
            }
            FormTypeAction.ON_DUTY_CANCEL.id -> {
                // Unlike ON_DUTY, this types request suspends setData itself before execute
                // launches the details fetch.
                val onDutyTypesResult =
                    requestUseCase
                        .getOnDutyType(employeeId, "R")
                if (onDutyTypesResult.succeeded) {
                    val onDutyTypes = onDutyTypesResult.data
                    execute({ requestUseCase.onDutyCancelDetails(formId) }) {
                        bindEmployeeInfo(it.employeeInfo)
                        viewItems.asMutable().value = it.toUiViewItems(list = onDutyTypes.orEmpty())
                    }
                }
            }
            FormTypeAction.AR.id -> {
                execute(
                    { requestUseCase.arDetails(formId) }
                ) {
                    // Only the first punch of the first date decides the label: 1 gives Forget In,
                    // 2 gives Forget Out, and any other value gives Both. first() throws
                    // NoSuchElementException if either list is empty.
                    val value = it.dateDetail.first().punchDetails.first()
                        .attendanceRegularizationType
                    val arType = when (value) {
                        1 -> {
                            "Forget In"
                        }
                        2 -> {
                            "Forget Out"
                        }
                        else -> {
                            "Both"
                        }
                    }
                    viewItems.asMutable().value =
                        it.toUiViewItems(false, arType)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            FormTypeAction.AR.id -> {
                execute(
                    { requestUseCase.arDetails(formId) }
                ) {
                    val value = it.dateDetail.first().punchDetails.first()
                        .attendanceRegularizationType
                    val arType = when (value) {
                        1 -> {
                            "Forget In"
                        }
                        2 -> {
                            "Forget Out"
                        }
                        else -> {
                            "Both"
                        }
                    }
                    viewItems.asMutable().value =
                        it.toUiViewItems(false, arType)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            // Uses the same label mapping as AR, with the cancel flag passed as true.
            FormTypeAction.AR_CANCEL.id -> {
                execute(
                    { requestUseCase.arCancelDetails(formId) }
                ) {
                    val value = it.dateDetail.first().punchDetails.first()
                        .attendanceRegularizationType
                    val arType = when (value) {
                        1 -> {
                            "Forget In"
                        }
                        2 -> {
                            "Forget Out"
                        }
                        else -> {
                            "Both"
                        }
                    }
                    viewItems.asMutable().value =
                        it.toUiViewItems(true, arType)
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            FormTypeAction.MARK_ATTENDANCE.id -> {
                execute(
                    { requestUseCase.markAttendanceDetails(formId) }
                ) {
                    viewItems.asMutable().value = it.toUiViewItems()
                    bindEmployeeInfo(it.employeeInfo)
                }
            }
            // Both holiday ids share this path. The cancel flag sent to the details request is
            // true only when formType equals CANCEL_RH.
            FormTypeAction.RH.id, FormTypeAction.CANCEL_RH.id -> {
                loaderVisible.value = true
                viewModelScope.launch {
                    showProgress()
                    val detailsResult =
                        requestUseCase.restrictedHolidayFormDetails(
                            formId,
                            FormTypeAction.CANCEL_RH.id == formType.toInt()
                        )
                    if (detailsResult.succeeded) {
                        val details = detailsResult.data
                        fromDate.value = details?.title.orEmpty()
                        label.value = details?.name.orEmpty()
                        // The limit call runs in a nested coroutine, so the outer dismissDialog
                        // below can run before the limit result arrives, and dismissDialog is
                        // called again when it does.
                        viewModelScope.launch {
                            showProgress()
                            val limitResult =
                                requestUseCase.restrictedHolidayLimit(
                                    employeeId,
                                    details?.id
                                        ?: RestrictedHolidayFormVm.defaultValue
                                )
                            if (limitResult.succeeded) {
                                val limit = limitResult.data
                                // String templates render a null limit or a null count as the text
                                // "null".
                                availedHolidaysText.asMutable().value =
                                    "${limit?.availedRestrictedHoliday}"
                                countInYearText.asMutable().value =
                                    "${limit?.restrictedHolidayCountInYear}"
                            } else {
                                postMessage(limitResult.errorMsg)
                            }
                            dismissDialog()
                        }
                    } else {
                        postMessage(detailsResult.errorMsg)
                    }
                    dismissDialog()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Launches the fetch in viewModelScope and returns at once. On success with non-null data, the
     * action runs on the main dispatcher, so it may set LiveData values directly; success with
     * null data skips the action. The dialog is dismissed in both outcomes, and a failure posts
     * its non-empty message unless that message is exactly "No Content".
     */
    private fun <T> execute(execute: suspend () -> RequestResult<T>, action: (T) -> Unit) {
        viewModelScope.launch {
            val result = execute()
            if (result.succeeded) {
                result.data?.let { data ->
                    action(data)
                }
                dismissDialog()
            } else {
                dismissDialog()
                // "No Content" responses are not shown as errors
                if (result.errorMsg != "No Content") {
                    result.errorMsg?.takeIf { it.isNotEmpty() }?.run {
                        postMessage(result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Copies the info into the header fields, then marks the data as loaded. Null info only clears
     * hasEmployee and leaves earlier text in place. When the info has no image and belongs to the
     * current user, the stored employeeImage is used instead. For example, employeeId 42, an info
     * employeeId of 42 and an empty image give employeeImage.
     */
    private fun bindEmployeeInfo(employeeInfo: EmployeeInfo?) {
        if (employeeInfo != null) {
            employeeName.value = employeeInfo.employeeName
            nameWithCode.value = employeeInfo.getNameWithCode()
            companyName.value = employeeInfo.companyName
            designation.value = employeeInfo.designation
            employeeImageUrl.value = employeeInfo.employeeImage
            if (employeeInfo.employeeImage.isEmpty()) {
                if (employeeId == employeeInfo.employeeId) {
                    employeeImageUrl.value = employeeImage
                }
            }
        }
        hasEmployee.value = employeeInfo != null
        dataLoaded.asMutable().value = true
        // Branches that go through execute reach a second dismissDialog after this one, once the
        // action returns.
        dismissDialog()
    }
}
