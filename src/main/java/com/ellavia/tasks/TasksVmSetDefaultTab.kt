package com.ellavia.tasks

import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 500 ms before tab 0 is selected.
 */
suspend fun TasksVm.setDefaultTab() {
    // Short pause before selecting the first tab
    delay(500)
    TabHelper.instance.selectTab(0, feedCountLiveData.asMutable())
}
