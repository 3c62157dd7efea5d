/*
 * Creates an HplService from the HPL API, a config data service, a coroutine dispatcher and a
 * context. get() resolves the four providers and passes them to provideHplService. That method
 * reorders them for the HplService constructor and returns a new instance each call. The HPL
 * use-case factory consumes the result.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaHplAPI
import com.ellavia.data.service.HplService
import com.ellavia.domain.service.IConfigDataService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProviderHplServiceFactory : Provider<HplService> {
  private val module: BaseModule

  private val hplAPIProvider: Provider<EllaViaHplAPI>

  private val configDataServiceProvider: Provider<IConfigDataService>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  private val contextProvider: Provider<Context>

  /**
   * The constructor order is module, API, config service, dispatcher, context. That differs from
   * the HplService constructor order, which provideHplService handles.
   */
  constructor(module: BaseModule,
      hplAPIProvider: Provider<EllaViaHplAPI>,
      configDataServiceProvider: Provider<IConfigDataService>,
      dispatcherProvider: Provider<CoroutineDispatcher>, contextProvider: Provider<Context>) {
    this.module = module
    this.hplAPIProvider = hplAPIProvider
    this.configDataServiceProvider = configDataServiceProvider
    this.dispatcherProvider = dispatcherProvider
    this.contextProvider = contextProvider
  }

  override fun get(): HplService {
    // Providers are asked in field order: API, config service, dispatcher, context.
    return provideHplService(module, hplAPIProvider.get(), configDataServiceProvider.get(), dispatcherProvider.get(), contextProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        hplAPIProvider: Provider<EllaViaHplAPI>,
        configDataServiceProvider: Provider<IConfigDataService>,
        dispatcherProvider: Provider<CoroutineDispatcher>, contextProvider: Provider<Context>): BaseModule_ProviderHplServiceFactory {
      return BaseModule_ProviderHplServiceFactory(module, hplAPIProvider, configDataServiceProvider, dispatcherProvider, contextProvider)
    }

    @JvmStatic
    fun provideHplService(instance: BaseModule, hplAPI: EllaViaHplAPI,
        configDataService: IConfigDataService, dispatcher: CoroutineDispatcher, context: Context): HplService {
      // HplService takes the dispatcher first and the API third. For example, the API is the
      // second parameter received here but becomes the third constructor argument. Because the
      // four types differ, a wrong order is a compile error rather than a silent swap.
      return HplService(dispatcher, configDataService, hplAPI, context)
    }
  }
}
