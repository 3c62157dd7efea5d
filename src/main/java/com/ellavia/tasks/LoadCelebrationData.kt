/*
 * Fetches celebration data and stores it in the celebration field of TasksVm.
 */
package com.ellavia.tasks

internal suspend fun TasksVm.loadCelebrationData() {
    celebration = tasksUseCase.getCelebration()
}
