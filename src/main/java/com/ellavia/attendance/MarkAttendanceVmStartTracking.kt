/*
 * Starts a mark-attendance trip from the view model. It first stops on battery optimization or an
 * active expense trip. It then starts the trip and launches trip observation, and either submits
 * or shows the validation alert.
 */
package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.launch

internal suspend fun MarkAttendanceVm.startTracking() {
    // The settings prompt needs both conditions, and the method returns before progress is shown,
    // so nothing is left to dismiss.
    if (batteryOptimizationUseCase.isBatteryOptimizationEnabled() && isTripStarted.value == true) {
        showDialog(
            DialogConfig.Alert(
                titleStringRes = R.string.alert,
                messageStringRes = R.string.battery_optimization_alert_msg,
                positiveStringRes = R.string.go_to_setting,
                positiveCallback = ::goToSettings,
                negativeStringRes = R.string.cancel
            )
        )
        return
    }
    showProgress()
    if (userTrackingUseCase.isExpenseTripAction()) {
        postMessageResource(R.string.expense_trip_active)
        dismissDialog()
        return
    }
    fileLogging.log("Start trip on Mark Attendance.")
    val actionResponse =
        userTrackingUseCase.startTrip("", tripSource = TripSource.MARK_ATTENDANCE)
    // Observation is launched whether or not the start succeeded, and runs apart from this suspend
    // call.
    viewModelScope.launch {
        observeCurrentTrip()
    }
    if (actionResponse.succeeded) {
        // The response counts as invalid only when its ValidationResponse says so; missing or
        // other data falls through to submit().
        val validationResponse = actionResponse.data as? ValidationResponse?
        if (validationResponse?.invalid == true) {
            val message = validationResponse.message ?: ""
            val code = validationResponse.messageCode ?: ""
            viewModelScope.launch {
                showStartTripAlertDialog(message, code)
            }
        } else {
            submit()
        }
    } else {
        dismissDialog()
        postMessage((actionResponse.data as? ValidationResponse?)?.message)
    }
}
