/*
 * Declares a single check of whether battery optimization is enabled.
 */
package com.ellavia.domain.usecase.battery

interface IBatteryOptimizationUseCase {

    suspend fun isBatteryOptimizationEnabled(): Boolean
}
