/*
 * Creates an AlarmUseCase from an AlarmService. get() resolves the single provider and passes the
 * value with the stored module to provideAlarmUseCase, which returns a new use case per call.
 */
package com.ellavia.data.di

import com.ellavia.data.service.AlarmService
import com.ellavia.data.usecase.alarm.AlarmUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIAlarmUseCase$data_productionReleaseFactory` : Provider<AlarmUseCase> {
  private val module: UseCasesModule

  private val alarmServiceProvider: Provider<AlarmService>

  /**
   * The constructor is public, and create does nothing beyond calling it.
   */
  constructor(module: UseCasesModule,
      alarmServiceProvider: Provider<AlarmService>) {
    this.module = module
    this.alarmServiceProvider = alarmServiceProvider
  }

  override fun get(): AlarmUseCase {
    // Each call asks the provider again, so a new or shared AlarmService comes back depending on
    // how that provider is bound.
    return provideAlarmUseCase(module, alarmServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        alarmServiceProvider: Provider<AlarmService>): `UseCasesModule_ProvideIAlarmUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIAlarmUseCase$data_productionReleaseFactory`(module, alarmServiceProvider)
    }

    @JvmStatic
    fun provideAlarmUseCase(instance: UseCasesModule,
        alarmService: AlarmService): AlarmUseCase {
      // The module instance is not forwarded, and only the service reaches the use case.
      return AlarmUseCase(alarmService)
    }
  }
}
