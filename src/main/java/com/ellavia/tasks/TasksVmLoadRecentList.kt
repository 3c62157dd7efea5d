/*
 * Replaces recentRequests with the list that menuUseCase.getRecentRequests returns when passed 4.
 */
package com.ellavia.tasks

suspend fun TasksVm.loadRecentList() {
    recentRequests.clear()
    recentRequests = menuUseCase.getRecentRequests(4).toMutableList()
}
