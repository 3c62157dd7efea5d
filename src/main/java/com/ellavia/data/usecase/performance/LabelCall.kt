/*
 * Suspends on useCase.getLabels and hands back its result unchanged.
 */
package com.ellavia.data.usecase.performance

internal suspend fun labelCall(useCase: PerformanceUseCase) = useCase.getLabels()
