/*
 * Declares a single suspend call that returns a non-null DeviceSetting.
 */
package com.ellavia.domain.usecase.tasks

import com.ellavia.domain.model.tasks.DeviceSetting

interface IDeviceInfoUseCase {
    suspend fun getDeviceInfo(): DeviceSetting
}
