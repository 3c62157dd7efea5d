/*
 * Supplies a PerformanceUseCase from a UserRepository, an IMenuUseCase and a PerformanceService,
 * in that constructor order. Each call returns a new instance.
 */
package com.ellavia.data.di

import com.ellavia.data.service.PerformanceService
import com.ellavia.data.usecase.performance.PerformanceUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.usecase.menu.IMenuUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIPerformanceUseCase$data_productionReleaseFactory` : Provider<PerformanceUseCase> {
  public companion object {
    /**
     * IMenuUseCase is taken as an interface, so this method relies on another binding to provide
     * it.
     */
    @JvmStatic
    public fun providePerformanceUseCase(
      module: UseCasesModule,
      userRepository: UserRepository,
      menuUseCase: IMenuUseCase,
      performanceService: PerformanceService,
    ): PerformanceUseCase = PerformanceUseCase(userRepository, menuUseCase, performanceService)
  }
}
