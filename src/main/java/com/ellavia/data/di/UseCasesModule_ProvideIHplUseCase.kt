/*
 * Creates an HplUseCase from an HplService. get() resolves that provider and passes the value to
 * provideHplUseCase, which builds a new use case per call. HplService is the type the HPL service
 * factory produces.
 */
package com.ellavia.data.di

import com.ellavia.data.service.HplService
import com.ellavia.data.usecase.hpl.HplUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIHplUseCase$data_productionReleaseFactory` : Provider<HplUseCase> {
  private val module: UseCasesModule

  private val hplServiceProvider: Provider<HplService>

  /**
   * The constructor is public, and create wraps it unchanged.
   */
  constructor(module: UseCasesModule,
      hplServiceProvider: Provider<HplService>) {
    this.module = module
    this.hplServiceProvider = hplServiceProvider
  }

  override fun get(): HplUseCase {
    // Every get() asks the HplService provider again.
    return provideHplUseCase(module, hplServiceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        hplServiceProvider: Provider<HplService>): `UseCasesModule_ProvideIHplUseCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIHplUseCase$data_productionReleaseFactory`(module, hplServiceProvider)
    }

    @JvmStatic
    fun provideHplUseCase(instance: UseCasesModule, hplService: HplService): HplUseCase {
      // The use case gets only the service, and the module is not forwarded.
      return HplUseCase(hplService)
    }
  }
}
