/*
 * Creates an AckUseCase from an inbox service, a file upload service, a supported-feature use case
 * and a data-version use case. get() resolves the four providers in that order and passes them
 * with the stored module to provideAckUseCase. That method calls the AckUseCase constructor in the
 * same order and returns a new instance each time.
 */
package com.ellavia.data.di

import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.InboxService
import com.ellavia.data.usecase.acknowledgement.AckUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIAckUseCase$data_productionReleaseFactory` : Provider<AckUseCase> {
  private val module: UseCasesModule

  private val inboxServiceProvider: Provider<InboxService>

  private val fileServiceProvider: Provider<FileUploadService>

  private val featureUseCaseProvider: Provider<SupportedFeatureUseCase>

  private val dataVersionUseCaseProvider: Provider<IDataVersionUseCase>

  /**
   * The constructor is private, so the only way to build this factory from outside is create.
   */
  private constructor(module: UseCasesModule,
      inboxServiceProvider: Provider<InboxService>, fileServiceProvider: Provider<FileUploadService>,
      featureUseCaseProvider: Provider<SupportedFeatureUseCase>,
      dataVersionUseCaseProvider: Provider<IDataVersionUseCase>) {
    this.module = module
    this.inboxServiceProvider = inboxServiceProvider
    this.fileServiceProvider = fileServiceProvider
    this.featureUseCaseProvider = featureUseCaseProvider
    this.dataVersionUseCaseProvider = dataVersionUseCaseProvider
  }

  override fun get(): AckUseCase {
    // Each get() asks all four providers again. Whether the dependencies are shared with other
    // objects depends on how those providers are bound.
    return provideAckUseCase(module, inboxServiceProvider.get(), fileServiceProvider.get(), featureUseCaseProvider.get(), dataVersionUseCaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        inboxServiceProvider: Provider<InboxService>, fileServiceProvider: Provider<FileUploadService>,
        featureUseCaseProvider: Provider<SupportedFeatureUseCase>,
        dataVersionUseCaseProvider: Provider<IDataVersionUseCase>): `UseCasesModule_ProvideIAckUseCase$data_productionReleaseFactory` {
      // create can call the private constructor because the companion object lives inside the
      // class.
      return `UseCasesModule_ProvideIAckUseCase$data_productionReleaseFactory`(module, inboxServiceProvider, fileServiceProvider, featureUseCaseProvider, dataVersionUseCaseProvider)
    }

    @JvmStatic
    fun provideAckUseCase(instance: UseCasesModule,
        inboxService: InboxService, fileService: FileUploadService,
        featureUseCase: SupportedFeatureUseCase, dataVersionUseCase: IDataVersionUseCase): AckUseCase {
      // The argument order matches the parameters: inbox service, file service, feature use case,
      // data-version use case.
      return AckUseCase(inboxService, fileService, featureUseCase, dataVersionUseCase)
    }
  }
}
