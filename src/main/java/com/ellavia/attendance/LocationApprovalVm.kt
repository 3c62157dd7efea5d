/*
 * Holds the form state for a location approval request and sends it through the attendance use
 * case. Reverse geocoding fills the address and sets a done flag. submit() then reads the remarks,
 * the day-count flag and the work type from WfhBaseVm into one request. On success it posts the
 * response message, then emits a one-shot dismiss signal a second later. isSpecificLocation,
 * comment and isCommentRequired point at the same state as useDefaultApprovalDays, remarks and
 * isCommentShown, so writes through either name are seen by both.
 */
package com.ellavia.attendance

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.AttendanceType
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.WfhBaseVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LocationApprovalVm @Inject constructor(
    private val attendanceUseCase: IAttendanceUseCase,
    private val requestUseCase: IRequestUseCase,
    taskUseCase: ITasksUseCase,
    wfhUseCase: IWfhUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogViewModelDelegate: DialogViewModelDelegate
) : WfhBaseVm(
    taskUseCase = taskUseCase, wfhUseCase = wfhUseCase, moreUseCase = moreUseCase,
    menuUseCase = menuUseCase, dialogDelegate = dialogViewModelDelegate
) {

    /**
     * One-shot event that the screen observes to close itself; it is only emitted by dismiss().
     */
    val dismissSignal = SingleLiveData<Unit>()

    private suspend fun dismiss() {
        // Runs after postErrorMessage in submit, so the signal fires one second after the response
        // message is posted.
        delay(1000)
        // setValue needs the main thread, which holds here because viewModelScope runs on the main
        // dispatcher.
        dismissSignal.asMutable().value = Unit
    }

    val remarks = MutableLiveData("")
    /**
     * Starts at -1, which matches no list index.
     */
    val selectedLocationIndex = MutableLiveData(-1)
    val resolvedAddress = MutableLiveData("")

    val locationText = MutableLiveData("")
    val approverText = MutableLiveData("")
    /**
     * Kept as text and turned into a number with toSafeInt only at submit time.
     */
    val approvalDaysText = MutableLiveData("1")
    /**
     * Formatted once when the view model is built, so it keeps that day's date while the view
     * model lives.
     */
    val formattedDate = MutableLiveData(formatDate(DateTime(), "MMM dd, yyyy"))
    val approvalDaysCount = MutableLiveData(0)
    val statusText = MutableLiveData("")
    val addressText = MutableLiveData("")
    val mapVisible = MutableLiveData(false)
    /**
     * The work type of WfhBaseVm (1 is office), which picks the office or city hint.
     */
    val locationType get() = getWorkType()
    
    /**
     * When true, the approval days are taken from [approvalDaysText];
     * otherwise from the check-in setting.
     */
    var useDefaultApprovalDays = true

    /**
     * Set once the address lookup for the user's location has finished.
     */
    val addressLookupDone = MutableLiveData(false)

    /**
     * Whether the remarks field is shown for location requests.
     */
    val isCommentShown = MutableLiveData(false)

    init {
        // Loads asynchronously, so isCommentShown and isCommentRequired read false until this call
        // returns.
        viewModelScope.launch {
            isCommentShown.value = requestUseCase.isShowCommentInLocation()
        }
    }

    /**
     * When this is still null, submit sends a UserLocation that carries only the current time.
     */
    var userLocation: UserLocation? = null

    /**
     * The dialog's observer keeps these: the specific option chosen (days from [approvalDaysText]),
     * the days' and the comment's error ids (0 for none), the comment (the remarks) and whether it
     * is required (when it is shown).
     */
    var isSpecificLocation: Boolean
        get() = useDefaultApprovalDays
        set(value) {
            // Writes straight through, so this property and useDefaultApprovalDays are one flag
            // under two names.
            useDefaultApprovalDays = value
        }
    val daysError = MutableLiveData(0)
    val commentError = MutableLiveData(0)
    /**
     * Returns the remarks LiveData itself, so edits through either name land in the same value.
     */
    val comment get() = remarks
    val isCommentRequired get() = isCommentShown


    /**
     * Reverse-geocodes the location into [resolvedAddress].
     */
    fun setUserUpdatedLocation(location: Location) {
        viewModelScope.launch {
            val result = attendanceUseCase.geocodeLocation(location)
            val address = result.data
            if (address != null) {
                // Surrounding whitespace is trimmed before the address is stored.
                resolvedAddress.value = address.trim()
                addressLookupDone.value = true
            }
            // Marks the lookup as done also when geocoding fails
            if (!result.succeeded || result.data == null) {
                addressLookupDone.value = true
            }
        }
    }

    fun submit(setting: CheckInSetting) {
        viewModelScope.launch {
            showProgress()
            val loc = userLocation ?: UserLocation(
                dateTime = DateTime()
            )

            val remark = remarks.value ?: ""
            val approvalDays = if (useDefaultApprovalDays) {
                // For example, a text of "3" gives 3 days; a null text gives 0.
                approvalDaysText.value?.toSafeInt() ?: 0
            } else {
                setting.specificLocationApprovalDays
            }
            
            // A null work type becomes 0, and coerceAtLeast below turns any negative one into 0.
            // For example, -1 is sent as workplaceId 0.
            val finalWorkType = getWorkType().value ?: 0

            val request = SubmitAttendanceRequest(
                userLocation = loc,
                remarks = remark,
                isSpecificPeriod = useDefaultApprovalDays,
                specificPeriodDays = approvalDays,
                workplaceId = finalWorkType.coerceAtLeast(0),
                selectedMaster = selectedMaster,
                selectedCity = selectedCity
            )

            val result = attendanceUseCase.submitRequest(setting, request, AttendanceType.LocationApproval)
            // The progress dialog is closed before either branch runs, so it never stays open
            // after a reply.
            dismissDialog()

            if (result.succeeded) {
                // A success that carries no data posts nothing and never dismisses the screen.
                result.data?.let { response ->
                    postErrorMessage(response.message, response.validationType)
                    dismiss()
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    companion object
}
