/*
 * Creates a DataVersionUseCase from a DataVersionService, a VersionDataHandler and a
 * PermissionRepository. get() resolves the three providers and passes them with the stored module
 * to provideDataVersionUseCase, which keeps the same argument order. The VersionDataHandler type
 * is what UseCasesModule_ProvideDataVersionHandlerFactory produces, and that factory also takes a
 * DataVersionService. The use case therefore reaches DataVersionService both directly and through
 * the handler.
 */
package com.ellavia.data.di

import com.ellavia.data.permission.PermissionRepository
import com.ellavia.data.service.DataVersionService
import com.ellavia.data.usecase.dataVersion.DataVersionUseCase
import com.ellavia.data.usecase.dataVersion.VersionDataHandler
import javax.inject.Provider

class `UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory` : Provider<DataVersionUseCase> {
  private val module: UseCasesModule

  private val dataVersionServiceProvider: Provider<DataVersionService>

  /**
   * This provider yields the type built by the data-version handler factory. A new handler comes
   * back only if the binding does not cache it.
   */
  private val versionHandlerProvider: Provider<VersionDataHandler>

  private val permissionRepositoryProvider: Provider<PermissionRepository>

  /**
   * The constructor is public, and create calls it with identical arguments.
   */
  constructor(module: UseCasesModule,
      dataVersionServiceProvider: Provider<DataVersionService>,
      versionHandlerProvider: Provider<VersionDataHandler>,
      permissionRepositoryProvider: Provider<PermissionRepository>) {
    this.module = module
    this.dataVersionServiceProvider = dataVersionServiceProvider
    this.versionHandlerProvider = versionHandlerProvider
    this.permissionRepositoryProvider = permissionRepositoryProvider
  }

  override fun get(): DataVersionUseCase {
    // The service is resolved first, then the handler, then the permission repository. A throw
    // stops the later requests.
    return provideDataVersionUseCase(module, dataVersionServiceProvider.get(), versionHandlerProvider.get(), permissionRepositoryProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        dataVersionServiceProvider: Provider<DataVersionService>,
        versionHandlerProvider: Provider<VersionDataHandler>,
        permissionRepositoryProvider: Provider<PermissionRepository>): `UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory` {
      return `UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory`(module, dataVersionServiceProvider, versionHandlerProvider, permissionRepositoryProvider)
    }

    @JvmStatic
    fun provideDataVersionUseCase(instance: UseCasesModule,
        dataVersionService: DataVersionService, versionHandler: VersionDataHandler,
        permissionRepository: PermissionRepository): DataVersionUseCase {
      // The constructor receives service, handler and repository in the same order as the
      // parameters.
      return DataVersionUseCase(dataVersionService, versionHandler, permissionRepository)
    }
  }
}
