/*
 * Shows an alert with the given message. Confirming it launches a coroutine that calls
 * addWayPoints for the trip with an empty waypoint list. The returned message is posted only on
 * success, and the cancel button gets no callback.
 */
package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.launch

internal fun MarkAttendanceVm.showStartTripAlertDialog(message: String, tripId: String) {
    showDialog(
        DialogConfig.Alert(
            titleStringRes = R.string.alert,
            title = message,
            positiveStringRes = R.string.ok,
            positiveCallback = {
                viewModelScope.launch {
                    val result = locationUseCase.addWayPoints(tripId, true, emptyList(), true)
                    if (result.succeeded) {
                        // If the data is missing, null is passed to postMessage.
                        postMessage(result.data?.message)
                    }
                }
            },
            negativeStringRes = R.string.cancel,
        ),
    )
}
