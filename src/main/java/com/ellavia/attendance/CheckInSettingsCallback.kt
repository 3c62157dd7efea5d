/*
 * Handles the result of a check-in settings request for the attendance view model. It clears the
 * photo-uploaded state on every call. On failure it fires the info event for a mock-location
 * error, and otherwise posts a location error message.
 */
package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.isMockLocationError
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class CheckInSettingsCallback(
    private val vm: MarkAttendanceVm,
) : (RequestResult<*>) -> Unit {
    override fun invoke(result: RequestResult<*>) {
        vm.resetPhotoUploaded()
        if (!result.succeeded) {
            if (result.isMockLocationError()) {
                vm.infoEvent.asMutable().value = Unit
            } else {
                vm.postMessageResource(R.string.location_error)
                // Runs in the view model's scope, so it is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(block = CheckInSettingsErrorCoroutine(vm))
            }
        }
    }
}
