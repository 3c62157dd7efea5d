/*
 * Backs the main screen: its init block starts coroutines that post device settings, create the
 * user and read the screenshot restriction. It also restores an active trip and watches token
 * expiry, network changes and offline sync messages. Results reach the UI as one-shot
 * SingleLiveData events, two shared flows and a state flow. Most public methods just launch one
 * use-case call in viewModelScope. Every dialog request, from any source, is posted to
 * dialogLiveData as a DialogModel, and DialogViewModelDelegate calls are forwarded to
 * dialogDelegate.
 */
package com.ellavia.essentials

import android.app.PendingIntent
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.model.ArOdDate
import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.SubmitEventType
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.dialogs.IDialogUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.usecase.logout.ILogOutUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.network.INetworkDetectUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityVm(
    private val dialogUseCase: IDialogUseCase,
    private val taskUseCase: ITasksUseCase,
    private val networkUseCase: INetworkDetectUseCase,
    private val offlineAttendanceUseCase: IOfflineAttendanceUseCase,
    private val logoutUseCase: ILogOutUseCase,
    private val userTrackingUseCase: IUserTrackingUseCase,
    private val shiftUseCase: IShiftUseCase,
    private val loginUseCase: ILoginUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val moreUseCase: IMoreUseCase,
    private val fileLogging: IFileLogging,
    private val locationService: LocationService,
    featureUseCase: SupportedFeatureUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Set before the suspending dialog lookup and cleared after it, so a processDialogs call made
     * while one is still waiting returns without starting a second lookup.
     */
    private var isProcessingDialogs: Boolean = false
    /**
     * Null until the first network value arrives, then holds the last reported state, so the
     * no-network dialog appears only when the state changes to disconnected.
     */
    private var lastNetworkState: Boolean? = null
    var isBusy: Boolean = false

    /**
     * Filled in init only when a trip is already active; tripLiveData is posted after it is set,
     * so observers can read it on that event.
     */
    var currentTrip: TripItemEntry? = null
    val syncMessageLiveData = SingleLiveData<String>()
    val dialogLiveData = SingleLiveData<DialogModel>()
    val noticeLiveData = SingleLiveData<Any>()
    val logoutLiveData = SingleLiveData<Unit>()
    val tripLiveData = SingleLiveData<Unit>()
    val bottomTabFlow = MutableSharedFlow<Unit>()
    val submitEventFlow = MutableSharedFlow<SubmitEventType>()
    val screenShotRestrictedState = MutableStateFlow(false)

    /**
     * The four child coroutines run concurrently, so device settings, user creation and the
     * screenshot check may finish in any order.
     */
    init {
        viewModelScope.launch {
            launch {
                taskUseCase.postDeviceSettings()
            }
            launch {
                logoutUseCase.subscribeTokenExpired()
                    .collectLatest {
                        logoutLiveData.asMutable().postValue(Unit)
                    }
            }
            launch {
                taskUseCase.createUser()
            }
            launch {
                // The state stays false unless the call succeeds and returns non-null data.
                val isRestricted = taskUseCase.isScreenShotRestricted()
                if(isRestricted.getSucceeded()){
                    isRestricted.getData()?.let {
                        screenShotRestrictedState.asMutable().value = it
                    }
                }
            }
        }

        viewModelScope.launch {
            userTrackingUseCase.apply {
                if (isTripActive()) {
                    currentTrip = getCurrentTrip()
                    tripLiveData.asMutable().postValue(Unit)
                }
            }
        }

        viewModelScope.launch {

            // Trace: values false, true, false first store false and show the dialog, then store
            // true with no dialog, then store false and show the dialog again.
            // distinctUntilChanged already drops repeated values before this check.
            networkUseCase.observeNetworkChange().distinctUntilChanged().collectLatest { isConnected ->

                lastNetworkState?.let {
                    if (it != isConnected) {
                        lastNetworkState = isConnected
                        if (!isConnected) {
                            showNoNetworkDialog(this@MainActivityVm)
                        }
                    }
                } ?: run { // This will only run once, for the first time
                    lastNetworkState = isConnected
                    if (!isConnected) {
                        showNoNetworkDialog(this@MainActivityVm)
                    }
                }
            }
        }
        viewModelScope.launch {
            // Null or empty messages are skipped. A shown message is marked displayed right after
            // posting so it is not posted again.
            offlineAttendanceUseCase.getSyncMessageNeedToBeDisplayed().distinctUntilChanged()
                .collectLatest {
                    if (!it.isNullOrEmpty()) {
                        syncMessageLiveData.asMutable().postValue(it)
                        offlineAttendanceUseCase.setSyncMessageDisplayed()
                    }
                }
        }
    }

    fun checkingLogsSettings() {
        viewModelScope.launch {
            moreUseCase.checkingLogsSettings()
        }
    }

    fun clickSubmit(type: SubmitEventType) {
        viewModelScope.launch {
            submitEventFlow.asMutable().emit(type)
        }
    }

    fun deleteOldPermission() {
        viewModelScope.launch {
            dataVersionUseCase.deleteOldPermission()
        }
    }

    /**
     * Steps run in sequence: cancel every alarm, end the trip, delete all stored trips, log out,
     * and only then tell the UI through logoutLiveData.
     */
    fun forceLogout(alarmIntents: ArrayList<PendingIntent>) {
        viewModelScope.launch {
            alarmIntents.forEach {
                shiftUseCase.cancelAlarm(it)
            }
            fileLogging.log("Force Logout End trip on Main ActivityVm .")
            userTrackingUseCase.endTrip()
            userTrackingUseCase.deleteAllTrips()
            logoutUseCase.logout()
            logoutLiveData.asMutable().postValue(Unit)
        }
    }

    /**
     * Posts nothing if the lookup fails, and a call made while another is running is dropped
     * rather than queued.
     */
    fun processDialogs() {
        viewModelScope.launch {
            if (isProcessingDialogs) {
                return@launch
            }
            isProcessingDialogs = true
            val dialogName = dialogUseCase.getDialogModel()
            if (dialogName.getSucceeded()) {
                val name = dialogName.getData()
                dialogLiveData.asMutable().postValue(name)
            }
            isProcessingDialogs = false
        }
    }

    fun refreshToken() {
        viewModelScope.launch {
            loginUseCase.refreshToken()
        }
    }

    /**
     * User Tracking Handling************************************
     */

    fun requestLocation() {
        // The trip is resumed only when a current location was obtained; the log write and the
        // resume run on the IO dispatcher.
        viewModelScope.launch {
            val result = locationService.getCurrentLocation()
            if (result.getSucceeded()) {
                withContext(Dispatchers.IO) {
                    fileLogging.log("Resume trip on main screen.")
                    userTrackingUseCase.resumeTrip()
                }
            }
        }
    }


    companion object {
        /**
         * Takes the view model explicitly because a companion function has no instance of its own;
         * the network collector passes this@MainActivityVm.
         */
        private fun showNoNetworkDialog(viewModel: MainActivityVm) {
            viewModel.apply {
                dialogLiveData.asMutable().postValue(
                    DialogModel(
                        DialogType.NO_NETWORK
                    )
                )
            }
        }
    }

    /**
     * emit suspends until every current subscriber has received the value, so it is called inside
     * a launched coroutine.
     */
    fun selectBottomTabEvent(){
        viewModelScope.launch {
            bottomTabFlow.asMutable().emit(Unit)
        }
    }

    /**
     * The list and submit type travel together in one ArOdDate inside the dialog model. postValue
     * can be called from any thread.
     */
    fun showArOdDatesRequest(list: List<DayWiseAttendance>, type: SubmitEventType) {
        dialogLiveData.asMutable().postValue(
            DialogModel(
                DialogType.AR_OD_DATES_REQUEST,
                arOdDates = ArOdDate(list, type)
            )
        )

    }

    /**
     * The title is placed in the model's tripTile field alongside the trip detail.
     */
    fun showTripDetail(ellaViaTripDetail: EllaViaTripDetail, title: String) {
        dialogLiveData.asMutable().postValue(
            DialogModel(
                DialogType.TRIP_DETAIL,
                ellaViaTripDetail = ellaViaTripDetail,
                tripTile = title
            )
        )
    }
}
