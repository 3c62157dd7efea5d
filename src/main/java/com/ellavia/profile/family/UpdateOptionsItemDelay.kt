/*
 * Waits 200 ms, then posts the view model's requestId to its options live data.
 */
package com.ellavia.profile.family

import app.util.UiHelpers
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend inline fun updateOptionsItemAfterDelay(vm: FamilyVm) {
    delay(200)
    UiHelpers.postInt(vm.requestId, vm.optionsLiveData.asMutable())
}
