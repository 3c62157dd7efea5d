/*
 * Supplies a PerformanceReviewUseCase from an InboxService, a PerformanceService, a UserRepository
 * and an IMoreUseCase, passed to the constructor in the order received.
 */
package com.ellavia.data.di

import com.ellavia.data.service.InboxService
import com.ellavia.data.service.PerformanceService
import com.ellavia.data.usecase.performancereview.PerformanceReviewUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.usecase.more.IMoreUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIPerformanceReviewUseCase$data_productionReleaseFactory` : Provider<PerformanceReviewUseCase> {
  public companion object {
    /**
     * Because it takes IMoreUseCase, whatever binding supplies that interface must be resolvable
     * before a PerformanceReviewUseCase can be built.
     */
    @JvmStatic
    public fun providePerformanceReviewUseCase(
      module: UseCasesModule,
      inboxService: InboxService,
      performanceService: PerformanceService,
      userRepository: UserRepository,
      moreUseCase: IMoreUseCase,
    ): PerformanceReviewUseCase = PerformanceReviewUseCase(inboxService, performanceService,
        userRepository, moreUseCase)
  }
}
