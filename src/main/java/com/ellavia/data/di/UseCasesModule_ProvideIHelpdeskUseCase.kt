/*
 * Creates a HelpDeskUseCase from an InboxService. get() resolves the one provider and passes it
 * with the stored module to provideHelpdeskUseCase, which returns a new use case each time.
 */
package com.ellavia.data.di

import com.ellavia.data.service.InboxService
import com.ellavia.data.usecase.helpdesk.HelpDeskUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory` : Provider<HelpDeskUseCase> {
  private val module: UseCasesModule

  private val inboxServiceProvider: Provider<InboxService>

  /**
   * The constructor is public, and create only forwards to it.
   */
  constructor(module: UseCasesModule,
      inboxServiceProvider: Provider<InboxService>) {
    this.module = module
    this.inboxServiceProvider = inboxServiceProvider
  }

  override fun get(): HelpDeskUseCase {
    // The inbox service provider is asked again on every get().
    return provideHelpdeskUseCase(module, inboxServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        inboxServiceProvider: Provider<InboxService>): `UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory`(module, inboxServiceProvider)
    }

    @JvmStatic
    fun provideHelpdeskUseCase(instance: UseCasesModule,
        inboxService: InboxService): HelpDeskUseCase {
      // Only the inbox service reaches the use case, and the module does not.
      return HelpDeskUseCase(inboxService)
    }
  }
}
