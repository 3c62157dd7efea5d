/*
 * When invoked, emits Unit on the view model's event flow inside its scope, because emit suspends.
 */
package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class StartTrackingAction(private val vm: MarkAttendanceVm) : () -> Unit {
    override fun invoke() {
        vm.viewModelScope.launch {
            vm.eventFlow.asMutable().emit(Unit)
        }
    }
}
