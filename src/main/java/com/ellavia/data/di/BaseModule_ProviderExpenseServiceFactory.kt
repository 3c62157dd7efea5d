/*
 * Creates an ExpenseService from the expense API and a coroutine dispatcher. get() resolves both
 * providers and passes them with the stored module to provideExpenseService, which returns a new
 * service every time. That service is one of the inputs to the expense use-case factory.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaExpenseAPI
import com.ellavia.data.service.ExpenseService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProviderExpenseServiceFactory : Provider<ExpenseService> {
  private val module: BaseModule

  private val apiProvider: Provider<EllaViaExpenseAPI>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  /**
   * The module is stored as a plain value, while the API and dispatcher stay behind providers
   * until get().
   */
  constructor(module: BaseModule,
      apiProvider: Provider<EllaViaExpenseAPI>, dispatcherProvider: Provider<CoroutineDispatcher>) {
    this.module = module
    this.apiProvider = apiProvider
    this.dispatcherProvider = dispatcherProvider
  }

  override fun get(): ExpenseService {
    // The API provider is asked before the dispatcher provider, and a failure in the first skips
    // the second.
    return provideExpenseService(module, apiProvider.get(), dispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        apiProvider: Provider<EllaViaExpenseAPI>, dispatcherProvider: Provider<CoroutineDispatcher>): BaseModule_ProviderExpenseServiceFactory {
      return BaseModule_ProviderExpenseServiceFactory(module, apiProvider, dispatcherProvider)
    }

    @JvmStatic
    fun provideExpenseService(instance: BaseModule, api: EllaViaExpenseAPI,
        dispatcher: CoroutineDispatcher): ExpenseService {
      // Each call creates a separate service, so state inside one ExpenseService is not seen by
      // another.
      return ExpenseService(api, dispatcher)
    }
  }
}
