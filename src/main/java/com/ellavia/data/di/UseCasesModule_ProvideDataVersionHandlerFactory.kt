/*
 * Creates a VersionDataHandler from a DataVersionRepository and a DataVersionService. get()
 * resolves both providers and passes them with the stored module to provideDataVersionHandler.
 * That method builds a new handler every time. The data-version use-case factory then takes a
 * VersionDataHandler together with its own DataVersionService.
 */
package com.ellavia.data.di

import com.ellavia.data.dataVersion.DataVersionRepository
import com.ellavia.data.service.DataVersionService
import com.ellavia.data.usecase.dataVersion.VersionDataHandler
import javax.inject.Provider

class UseCasesModule_ProvideDataVersionHandlerFactory : Provider<VersionDataHandler> {
  private val module: UseCasesModule

  private val repositoryProvider: Provider<DataVersionRepository>

  private val serviceProvider: Provider<DataVersionService>

  /**
   * The constructor is public, so Dagger or tests can build the factory directly as well as
   * through create.
   */
  constructor(module: UseCasesModule,
      repositoryProvider: Provider<DataVersionRepository>,
      serviceProvider: Provider<DataVersionService>) {
    this.module = module
    this.repositoryProvider = repositoryProvider
    this.serviceProvider = serviceProvider
  }

  override fun get(): VersionDataHandler {
    // The repository is resolved before the service, and if the repository provider throws, the
    // service is not requested.
    return provideDataVersionHandler(module, repositoryProvider.get(), serviceProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        repositoryProvider: Provider<DataVersionRepository>,
        serviceProvider: Provider<DataVersionService>): UseCasesModule_ProvideDataVersionHandlerFactory {
      return UseCasesModule_ProvideDataVersionHandlerFactory(module, repositoryProvider, serviceProvider)
    }

    @JvmStatic
    fun provideDataVersionHandler(instance: UseCasesModule,
        repository: DataVersionRepository, service: DataVersionService): VersionDataHandler {
      // The handler receives the repository first and the service second, the same order as the
      // parameters.
      return VersionDataHandler(repository, service)
    }
  }
}
