/*
 * Creates a GoalUseCase from a context, an InboxService and a SupportedFeatureUseCase. get()
 * resolves the three providers and passes them with the stored module to provideGoalUseCase, which
 * calls the constructor in the same order. Each call returns a fresh use case.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.InboxService
import com.ellavia.data.usecase.goal.GoalUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIGoalUseCase$data_productionReleaseFactory` : Provider<GoalUseCase> {
  private val module: UseCasesModule

  private val contextProvider: Provider<Context>

  private val inboxServiceProvider: Provider<InboxService>

  private val featureUseCaseProvider: Provider<SupportedFeatureUseCase>

  /**
   * The constructor is private, so outside code must use create.
   */
  private constructor(module: UseCasesModule, contextProvider: Provider<Context>,
      inboxServiceProvider: Provider<InboxService>,
      featureUseCaseProvider: Provider<SupportedFeatureUseCase>) {
    this.module = module
    this.contextProvider = contextProvider
    this.inboxServiceProvider = inboxServiceProvider
    this.featureUseCaseProvider = featureUseCaseProvider
  }

  override fun get(): GoalUseCase {
    // The context is requested first, and if its provider throws, the inbox and feature providers
    // are not asked.
    return provideGoalUseCase(module, contextProvider.get(), inboxServiceProvider.get(), featureUseCaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        contextProvider: Provider<Context>, inboxServiceProvider: Provider<InboxService>,
        featureUseCaseProvider: Provider<SupportedFeatureUseCase>): `UseCasesModule_ProvideIGoalUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIGoalUseCase$data_productionReleaseFactory`(module, contextProvider, inboxServiceProvider, featureUseCaseProvider)
    }

    @JvmStatic
    fun provideGoalUseCase(instance: UseCasesModule, context: Context,
        inboxService: InboxService, featureUseCase: SupportedFeatureUseCase): GoalUseCase {
      // The arguments reach GoalUseCase unchanged in order: context, inbox service, feature use
      // case.
      return GoalUseCase(context, inboxService, featureUseCase)
    }
  }
}
