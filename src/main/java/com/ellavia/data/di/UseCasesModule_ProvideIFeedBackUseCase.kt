/*
 * Creates a FeedBackUseCase from a FeedBackService, a UserRepository, a FileUploadService and a
 * SupportedFeatureUseCase. get() resolves the four providers in that order and passes them with
 * the stored module to provideFeedBackUseCase. That method calls the constructor in the same order
 * and returns a new instance every time. FeedBackService is the type the feedback service factory
 * creates from the feedback API and a dispatcher.
 */
package com.ellavia.data.di

import com.ellavia.data.service.FeedBackService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.usecase.feedback.FeedBackUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import javax.inject.Provider

class `UseCasesModule_ProvideIFeedBackUseCase$data_productionReleaseFactory` : Provider<FeedBackUseCase> {
  private val module: UseCasesModule

  private val feedBackServiceProvider: Provider<FeedBackService>

  private val userRepositoryProvider: Provider<UserRepository>

  private val fileServiceProvider: Provider<FileUploadService>

  private val featureUseCaseProvider: Provider<SupportedFeatureUseCase>

  /**
   * The constructor is private, so instances are made only through create from outside the class.
   */
  private constructor(module: UseCasesModule,
      feedBackServiceProvider: Provider<FeedBackService>,
      userRepositoryProvider: Provider<UserRepository>,
      fileServiceProvider: Provider<FileUploadService>,
      featureUseCaseProvider: Provider<SupportedFeatureUseCase>) {
    this.module = module
    this.feedBackServiceProvider = feedBackServiceProvider
    this.userRepositoryProvider = userRepositoryProvider
    this.fileServiceProvider = fileServiceProvider
    this.featureUseCaseProvider = featureUseCaseProvider
  }

  override fun get(): FeedBackUseCase {
    // Providers are asked left to right. If the user repository provider throws, the file service
    // and feature providers are not asked.
    return provideFeedBackUseCase(module, feedBackServiceProvider.get(), userRepositoryProvider.get(), fileServiceProvider.get(), featureUseCaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: UseCasesModule,
        feedBackServiceProvider: Provider<FeedBackService>,
        userRepositoryProvider: Provider<UserRepository>,
        fileServiceProvider: Provider<FileUploadService>,
        featureUseCaseProvider: Provider<SupportedFeatureUseCase>): `UseCasesModule_ProvideIFeedBackUseCase$data_productionReleaseFactory` {
      // The companion can reach the private constructor, which is why create is the public entry
      // point.
      return `UseCasesModule_ProvideIFeedBackUseCase$data_productionReleaseFactory`(module, feedBackServiceProvider, userRepositoryProvider, fileServiceProvider, featureUseCaseProvider)
    }

    @JvmStatic
    fun provideFeedBackUseCase(instance: UseCasesModule,
        feedBackService: FeedBackService, userRepository: UserRepository,
        fileService: FileUploadService, featureUseCase: SupportedFeatureUseCase): FeedBackUseCase {
      // The argument order is unchanged: feedback service, user repository, file service, feature
      // use case.
      return FeedBackUseCase(feedBackService, userRepository, fileService, featureUseCase)
    }
  }
}
