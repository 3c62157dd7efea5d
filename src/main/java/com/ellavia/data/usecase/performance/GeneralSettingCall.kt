/*
 * Suspends on useCase.getPmsGeneralSetting and hands back its result unchanged.
 */
package com.ellavia.data.usecase.performance

internal suspend fun generalSettingCall(useCase: PerformanceUseCase) = useCase.getPmsGeneralSetting()
