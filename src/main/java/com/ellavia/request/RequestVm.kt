/*
 * Backs the request screen: it loads the request menu, or a lock message when a task is pending,
 * and the recent request chips. It also turns taps into selection events and starts or resumes
 * live-location trips. Most public methods launch a coroutine in viewModelScope, call the use
 * cases and post results to LiveData or SharedFlow for the screen to observe. `init` must run
 * before `onItemSelected` can react, because selection looks items up in the list that `init`
 * posts. Progress and alert dialogs go through the dialog delegate, and each progress spinner is
 * dismissed before the result is acted on.
 */
package com.ellavia.request

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.battery.IBatteryOptimizationUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.usecase.locationtracker.IUserActivityUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestItem
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.request.extensions.toUiItems
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Every member of DialogViewModelDelegate is forwarded to dialogDelegate, so the dialog calls
 * below act on that shared delegate.
 */
class RequestVm(
    private val menuUseCase: IMenuUseCase,
    private val requestUseCase: IRequestUseCase,
    private val langUseCase: ILanguageUseCase,
    private val attendanceUseCase: IAttendanceUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val iUserTrackingUseCase: IUserTrackingUseCase,
    private val iUserActivityUseCase: IUserActivityUseCase,
    private val locationUseCase: ILocationUseCase,
    private val batteryOptimizationUseCase: IBatteryOptimizationUseCase,
    private val fileLogging: IFileLogging,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val requestItems = MutableLiveData<List<RequestItem>>()
    val recentRequests = MutableLiveData<List<RequestRecentChip>>()
    val itemSelected = SingleLiveData<RequestItem>()
    val permissionRequestEvent = SingleLiveData<Unit>()
    val stateEvent = SingleLiveData<Unit>()
    val currentTrip = SingleLiveData<TripItemEntry>()
    /**
     * Starts empty, so no lock message shows until `init` finds a pending task.
     */
    val pendingTaskMessage = MutableLiveData("")
    // The names the screen's binding reads, on the values above
    @JvmField val requestItemsData: LiveData<List<RequestItem>> = requestItems
    @JvmField val requestRecentsData: LiveData<List<RequestRecentChip>> = recentRequests
    @JvmField val essLockMessage: LiveData<String> = pendingTaskMessage
    /**
     * Both flows use default MutableSharedFlow settings: no replay and no buffer. `emit` waits for
     * current collectors, and a value sent while nobody collects is lost.
     */
    val batteryOptimizationFlow = MutableSharedFlow<Boolean>()
    val optimizationAlertFlow = MutableSharedFlow<Unit>()

    fun onItemSelected(selectedChips: RequestItem) {
        // If `init` has not posted the menu yet, or was stopped by a pending task, the tap is
        // ignored.
        val list: List<RequestItem> = requestItems.asMutable().value ?: return
        // Matches on the request type id and posts the stored list entry, not the passed-in
        // object.
        list.firstOrNull {
            it.requestType.id == selectedChips.requestType.id
        }?.let { selected ->
            when (selected.requestType) {
                // Attendance is selected only after the device check succeeds; otherwise its error
                // message is shown in an alert and no selection event fires.
                RequestType.MARK_ATTENDANCE -> {
                    viewModelScope.launch {
                        showProgress()
                        val resp = attendanceUseCase.validateDeviceInfo()
                        // Dismissed before branching, so the alert below replaces the spinner
                        // instead of stacking on it.
                        dismissDialog()
                        if (resp.getSucceeded()) {
                            itemSelected.asMutable().postValue(selected)
                        } else {
                            showDialog(
                                DialogConfig.Alert(
                                    message = resp.getErrorMsg()
                                )
                            )
                        }
                    }
                }
                else -> {
                    itemSelected.asMutable().postValue(selected)
                }
            }
        }
    }

    fun checkingBatteryOptimizationSetting() {
        viewModelScope.launch {
            showProgress()
            // The progress spinner stays up until a collector has received the flag, because emit
            // suspends until then.
            batteryOptimizationFlow.asMutable()
                .emit(batteryOptimizationUseCase.isBatteryOptimizationEnabled())
            dismissDialog()
        }
    }


    fun init(resources: Resources) {
        viewModelScope.launch {
            showProgress()
            // Read before the pending-task check and later passed to toUiItems as `show`.
            val isLiveLocationEnabled = menuUseCase.isShareLocationEnable()
            val pendingTask = requestUseCase.hasPendingTask()
            // A successful check with a non-empty message locks the screen: the message is posted
            // and the menu is never built. A failed check, or a null or empty message, falls
            // through to the menu.
            if (pendingTask.getSucceeded() && !pendingTask.getData().isNullOrEmpty()) {
                pendingTaskMessage.postValue(pendingTask.getData())
                dismissDialog()
                return@launch
            }
            menuUseCase.getRequestMenusIds().let {
                requestItems.asMutable().postValue(
                    toUiItems(
                        supportedIds = if (it.isNotEmpty()) ArrayList<Int>(
                            it
                        ) else ArrayList<Int>(),
                        featureUseCase = featureUseCase,
                        show = isLiveLocationEnabled
                    ).map {
                        // Each UI item's title resource is resolved to text with the caller's
                        // Resources.
                        RequestItem(
                            item = resources.getString(it.titleRes),
                            requestType = it.requestType
                        )
                    }
                )
            }
            dismissDialog()
        }
    }


    fun loadRecentRequests() {
        viewModelScope.launch {
            // Asks for at most 4 recent requests, including those recorded by `updateRequest`.
            recentRequests.asMutable().postValue(
                menuUseCase.getRecentRequests(4)
                    .toMutableList()
            )
        }
    }

    /**
     * The checks run in this order: an attendance-driven trip blocks with a message, and missing
     * permission ends silently. After that, a new trip asks for permission, while an active trip
     * is resumed.
     */
    fun onLiveTrackingClicked() {
        viewModelScope.launch {
            if (iUserTrackingUseCase.isMarkAttendanceTripAction()) {
                postMessageResource(R.string.trip_active)
                return@launch
            }

            if (!iUserActivityUseCase.isPermissionEnabled())
                return@launch

            if (!iUserTrackingUseCase.isTripActive()) {
                permissionRequestEvent.asMutable().postValue(Unit)
            } else {
                // Unlike `startTracking`, the spinner stays up while the trip resumes.
                showProgress()
                fileLogging.log("Start trip after permission enabled on request screen.")
                val response = iUserTrackingUseCase.resumeTrip()
                dismissDialog()
                // On a failed resume nothing is posted and no message is shown.
                if (!response.getSucceeded()) {
                    return@launch
                }
                iUserTrackingUseCase.getCurrentTrip()?.let {
                    currentTrip.asMutable().postValue(it)
                }
            }
        }
    }

    fun showOptimizationAlert() {
        viewModelScope.launch {
            optimizationAlertFlow.asMutable().emit(Unit)
        }
    }


    /**
     * Shown only by `startTracking`. Its OK button adds waypoints to the trip id taken from the
     * start response.
     */
    private fun showStartTripAlert(msg: String, tripId: String) {
        viewModelScope.launch {
            showDialog(
                DialogConfig.Alert(
                    titleStringRes = R.string.alert,
                    message = msg,
                    positiveStringRes = R.string.ok,
                    positiveCallback = {
                        viewModelScope.launch {
                            val resp1 = locationUseCase.addWayPoints(tripId, true, listOf(), true)
                            if (resp1.getSucceeded()) {
                                // Posts the waypoint response message, or an empty string when the
                                // data is null.
                                postErrorMessage(resp1.getData()?.message ?: "", null)
                            }
                        }
                    },
                    negativeStringRes = R.string.cancel
                )
            )
        }
    }

    fun startTracking(tripId: String, source: TripSource) {
        viewModelScope.launch {
            showProgress()

            // A new trip is started with the given id and source. An already active trip ignores
            // both arguments and is resumed instead.
            if (!iUserTrackingUseCase.isTripActive()) {
                fileLogging.log("Start trip on request screen.")
                val response = iUserTrackingUseCase.startTrip(tripId, source)
                dismissDialog()
                if (!response.getSucceeded()) {
                    // The message from the response data is preferred; the generic error message
                    // is used only when the data or its message is null.
                    response.getData()?.message?.let {
                        postMessage(it)
                    } ?: postMessage(response.getErrorMsg())
                    return@launch
                }
                // A null data or flag counts as not crossed. For example, invalid = true with
                // message "M" and messageCode "T1" opens an alert reading "M" whose OK adds
                // waypoints to trip "T1".
                val isWayPointCrossed = response.getData()?.invalid ?: false
                if (isWayPointCrossed) {
                    val msg = response.getData()?.message ?: ""
                    val tId = response.getData()?.messageCode ?: ""
                    showStartTripAlert(msg, tId)
                } else {
                    iUserTrackingUseCase.getCurrentTrip()?.let {
                        currentTrip.asMutable().postValue(it)
                    }
                }
            } else {
                // The spinner is removed before the resume call here, so the resume runs without
                // progress shown.
                dismissDialog()
                fileLogging.log("Resume trip on request screen.")
                val resumeResponse = iUserTrackingUseCase.resumeTrip()
                if (!resumeResponse.getSucceeded()) {
                    return@launch
                }
                iUserTrackingUseCase.getCurrentTrip()?.let {
                    currentTrip.asMutable().postValue(it)
                }
            }
        }
    }

    /**
     * Records a live-location share as a recent request, with the remarks as its title.
     */
    fun updateRequest(remarks: String) {
        viewModelScope.launch {
            menuUseCase.addRecentRequest(
                RecentRequestItem(RequestType.SHARE_LIVE_LOCATION.id,
                    RequestType.SHARE_LIVE_LOCATION.menuId,
                    title = remarks
                )
            )
        }
    }

}
