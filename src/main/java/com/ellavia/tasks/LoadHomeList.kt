/*
 * For a pending lastFeedId, waits 200 ms, signals toastLiveData once, then zeroes the id.
 */
package com.ellavia.tasks

import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend fun TasksVm.loadHomeList() {
    if (lastFeedId != 0) {
        delay(200)
        toastLiveData.asMutable().value = Unit
        lastFeedId = 0
    }
}
