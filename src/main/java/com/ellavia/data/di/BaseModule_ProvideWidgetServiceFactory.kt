/*
 * Creates a WidgetService from the widgets API, a token provider and a coroutine dispatcher. get()
 * pulls one value from each provider and passes it through provideWidgetService, which constructs
 * a new service on every call.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaWidgetsAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.service.WidgetService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike the API factories, this class has a public constructor as well as create.
 */
class BaseModule_ProvideWidgetServiceFactory : Provider<WidgetService> {
  private val module: BaseModule

  private val apiProvider: Provider<EllaViaWidgetsAPI>

  /**
   * The token provider goes to the service directly, and also goes to the API client through the
   * widget API factory.
   */
  private val tokenProviderProvider: Provider<ITokenProvider>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  constructor(module: BaseModule,
      apiProvider: Provider<EllaViaWidgetsAPI>, tokenProviderProvider: Provider<ITokenProvider>,
      dispatcherProvider: Provider<CoroutineDispatcher>) {
    this.module = module
    this.apiProvider = apiProvider
    this.tokenProviderProvider = tokenProviderProvider
    this.dispatcherProvider = dispatcherProvider
  }

  override fun get(): WidgetService {
    // Arguments are resolved left to right: API first, then token provider, then dispatcher.
    return provideWidgetService(module, apiProvider.get(), tokenProviderProvider.get(), dispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        apiProvider: Provider<EllaViaWidgetsAPI>, tokenProviderProvider: Provider<ITokenProvider>,
        dispatcherProvider: Provider<CoroutineDispatcher>): BaseModule_ProvideWidgetServiceFactory {
      return BaseModule_ProvideWidgetServiceFactory(module, apiProvider, tokenProviderProvider, dispatcherProvider)
    }

    @JvmStatic
    fun provideWidgetService(instance: BaseModule, api: EllaViaWidgetsAPI,
        tokenProvider: ITokenProvider, dispatcher: CoroutineDispatcher): WidgetService {
      // The service receives the API, the token provider and the dispatcher in that order. The
      // module instance does not go into the result.
      return WidgetService(api, tokenProvider, dispatcher)
    }
  }
}
