package com.ellavia.domain.usecase.login

interface IRootedDeviceUseCase {
    /**
     * Check if the device is rooted.
     */
    suspend fun isDeviceRooted(): Boolean

    /**
     * A separate check from isDeviceRooted; a caller that wants both has to call both.
     */
    suspend fun isEmulator(): Boolean
}
