/*
 * Creates a BadgeUseCase from a MoreService. get() resolves that one provider and hands the value
 * to provideBadgeUseCase along with the stored module, producing a new use case on each call.
 */
package com.ellavia.data.di

import com.ellavia.data.service.MoreService
import com.ellavia.data.usecase.badges.BadgeUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIBadgeUseCase$data_productionReleaseFactory` : Provider<BadgeUseCase> {
  private val module: UseCasesModule

  private val moreServiceProvider: Provider<MoreService>

  /**
   * The constructor is public, and create only wraps it.
   */
  constructor(module: UseCasesModule,
      moreServiceProvider: Provider<MoreService>) {
    this.module = module
    this.moreServiceProvider = moreServiceProvider
  }

  override fun get(): BadgeUseCase {
    // The MoreService provider is asked again on every get().
    return provideBadgeUseCase(module, moreServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        moreServiceProvider: Provider<MoreService>): `UseCasesModule_ProvideIBadgeUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIBadgeUseCase$data_productionReleaseFactory`(module, moreServiceProvider)
    }

    @JvmStatic
    fun provideBadgeUseCase(instance: UseCasesModule,
        moreService: MoreService): BadgeUseCase {
      // The use case receives only the service, not the module.
      return BadgeUseCase(moreService)
    }
  }
}
