/*
 * Exposes the user's activity state as a continuing Flow, plus a one-shot suspending permission
 * check.
 */
package com.ellavia.domain.usecase.locationtracker

import com.ellavia.domain.model.location.ActivityState
import kotlinx.coroutines.flow.Flow

interface IUserActivityUseCase {
    fun getActivityState(): Flow<ActivityState>
    suspend fun isPermissionEnabled(): Boolean
}
