/*
 * Creates a GoogleService from the Google API, an Android context and a coroutine dispatcher.
 * get() resolves the three providers in a fixed order and passes the values with the stored module
 * to provideGoogleService. That method returns a new service per call. The expense use-case
 * factory takes a GoogleService as one of its dependencies.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaGoogleAPI
import com.ellavia.data.service.GoogleService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProviderGoogleServiceFactory : Provider<GoogleService> {
  private val module: BaseModule

  private val apiProvider: Provider<EllaViaGoogleAPI>

  private val contextProvider: Provider<Context>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  /**
   * Parameter order here matches the order in which get() resolves the providers and the order the
   * service constructor expects.
   */
  constructor(module: BaseModule,
      apiProvider: Provider<EllaViaGoogleAPI>, contextProvider: Provider<Context>,
      dispatcherProvider: Provider<CoroutineDispatcher>) {
    this.module = module
    this.apiProvider = apiProvider
    this.contextProvider = contextProvider
    this.dispatcherProvider = dispatcherProvider
  }

  override fun get(): GoogleService {
    // The API is resolved first, then the context, then the dispatcher. If one provider throws,
    // the ones after it are skipped.
    return provideGoogleService(module, apiProvider.get(), contextProvider.get(), dispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        apiProvider: Provider<EllaViaGoogleAPI>, contextProvider: Provider<Context>,
        dispatcherProvider: Provider<CoroutineDispatcher>): BaseModule_ProviderGoogleServiceFactory {
      return BaseModule_ProviderGoogleServiceFactory(module, apiProvider, contextProvider, dispatcherProvider)
    }

    @JvmStatic
    fun provideGoogleService(instance: BaseModule, api: EllaViaGoogleAPI,
        context: Context, dispatcher: CoroutineDispatcher): GoogleService {
      // The context goes to the service as its second argument, between the API and the
      // dispatcher.
      return GoogleService(api, context, dispatcher)
    }
  }
}
