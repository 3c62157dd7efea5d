/*
 * Declares one contract: a Flow of Boolean values for callers to collect.
 */
package com.ellavia.domain.usecase.network

import kotlinx.coroutines.flow.Flow

interface INetworkDetectUseCase {
    fun observeNetworkChange(): Flow<Boolean>
}
