/*
 * Reports the device's battery optimization state, but only when a data-version setting allows the
 * check.
 */
package com.ellavia.data.usecase.battery

import com.ellavia.domain.location.LocationService
import com.ellavia.domain.usecase.battery.IBatteryOptimizationUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase

class BatteryOptimizationUseCase(
    private val dataVersionUseCase: IDataVersionUseCase,
    private val locationService: LocationService
) : IBatteryOptimizationUseCase {
    override suspend fun isBatteryOptimizationEnabled(): Boolean {
        // The device state is only checked when setting 94 is switched on.
        val data = dataVersionUseCase.settingById(94)
        // A null setting, or any status other than exactly "Y" such as "y" or "N", returns false
        // without querying the device.
        return if (data?.status == "Y") {
            locationService.isBatteryOptimizationEnabled()
        } else {
            false
        }
    }
}
