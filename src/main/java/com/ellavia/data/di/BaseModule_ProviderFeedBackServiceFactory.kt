/*
 * Creates a FeedBackService from the feedback API and a coroutine dispatcher. get() resolves both
 * providers and passes them with the stored module to provideFeedBackService, which builds a new
 * service on every call. The feedback use-case factory takes this service as its first dependency.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaFeedBackAPI
import com.ellavia.data.service.FeedBackService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProviderFeedBackServiceFactory : Provider<FeedBackService> {
  private val module: BaseModule

  private val apiProvider: Provider<EllaViaFeedBackAPI>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  /**
   * The constructor is public, and create wraps it with the same arguments.
   */
  constructor(module: BaseModule,
      apiProvider: Provider<EllaViaFeedBackAPI>, dispatcherProvider: Provider<CoroutineDispatcher>) {
    this.module = module
    this.apiProvider = apiProvider
    this.dispatcherProvider = dispatcherProvider
  }

  override fun get(): FeedBackService {
    // The API is requested first, then the dispatcher, and a throw from the API provider leaves
    // the dispatcher unrequested.
    return provideFeedBackService(module, apiProvider.get(), dispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        apiProvider: Provider<EllaViaFeedBackAPI>, dispatcherProvider: Provider<CoroutineDispatcher>): BaseModule_ProviderFeedBackServiceFactory {
      return BaseModule_ProviderFeedBackServiceFactory(module, apiProvider, dispatcherProvider)
    }

    @JvmStatic
    fun provideFeedBackService(instance: BaseModule, api: EllaViaFeedBackAPI,
        dispatcher: CoroutineDispatcher): FeedBackService {
      // The module argument is not passed to the service, which receives only the API and
      // dispatcher.
      return FeedBackService(api, dispatcher)
    }
  }
}
