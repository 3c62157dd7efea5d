/*
 * Replaces myWishes on success and empties it even when data is null; a failure keeps the old
 * entries.
 */
package com.ellavia.tasks

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

internal suspend fun TasksVm.loadMyWishes() {
    val listRes = wishesUseCase.getMyWishes()
    if (listRes.succeeded) {
        myWishes.clear()
        listRes.data?.let { myWishes.addAll(it) }
    }
}
