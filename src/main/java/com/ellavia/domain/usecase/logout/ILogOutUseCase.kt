/*
 * Declares logout and a Flow<Unit> of token-expiry signals.
 */
package com.ellavia.domain.usecase.logout

import kotlinx.coroutines.flow.Flow

interface ILogOutUseCase {
    suspend fun logout()

    fun subscribeTokenExpired(): Flow<Unit>

}
