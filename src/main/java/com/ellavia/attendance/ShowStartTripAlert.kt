package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.launch

internal fun MarkAttendanceVm.showStartTripAlertDialog(message: String, tripId: String) {
    showDialog(
        alert = DialogConfig.Alert(
            titleRes = R.string.alert,
            title = message,
            positiveRes = R.string.ok,
            actionPositive = {
                viewModelScope.launch {
                    // Sends an empty waypoint list for tripId. A message is posted only on
                    // success, and failures are not surfaced here.
                    val result = locationUseCase.addWayPoints(tripId, true, emptyList(), true)
                    if (result.succeeded) {
                        postMessage(result.data?.message)
                    }
                }
            },
            negativeRes = R.string.cancel,
        ),
    )
}
