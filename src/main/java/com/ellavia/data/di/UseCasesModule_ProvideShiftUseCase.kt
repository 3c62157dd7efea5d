/*
 * Supplies a ShiftUseCase from the config data service, a UserRepository, the alarm and more use
 * cases, and a ShiftSyncScheduler from the notification package.
 */
package com.ellavia.data.di

import com.ellavia.data.usecase.shift.ShiftUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.alarm.IAlarmUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.notification.shift.worker.ShiftSyncScheduler
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideShiftUseCase$data_productionReleaseFactory` : Provider<ShiftUseCase> {
  public companion object {
    /**
     * The alarm and more use cases arrive as interfaces, so other bindings must supply them. Every
     * argument keeps its position when passed to the constructor.
     */
    @JvmStatic
    public fun provideShiftUseCase(
      module: UseCasesModule,
      configDataService: IConfigDataService,
      userRepository: UserRepository,
      alarmUseCase: IAlarmUseCase,
      moreUseCase: IMoreUseCase,
      shiftSyncScheduler: ShiftSyncScheduler,
    ): ShiftUseCase = ShiftUseCase(configDataService, userRepository, alarmUseCase, moreUseCase,
        shiftSyncScheduler)
  }
}
