/*
 * Supplies DataVersionService from the DataVersionAPI and the dispatcher the graph provides as
 * mainCoroutineDispatcher.
 */
package com.ellavia.data.di

import com.ellavia.data.api.DataVersionAPI
import com.ellavia.data.service.DataVersionService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideDataVersionServiceFactory(
  private val module: BaseModule,
  private val mainCoroutineDispatcherProvider: Provider<CoroutineDispatcher>,
  private val dataVersionAPIProvider: Provider<DataVersionAPI>
) : Provider<DataVersionService> {
  /**
   * The constructor takes the API first and the dispatcher second, the reverse of this factory's
   * provider order; the two types differ, so a swap fails to compile.
   */
  override fun `get`(): DataVersionService =
      provideDataVersionService(module, mainCoroutineDispatcherProvider.get(),
      dataVersionAPIProvider.get())

  companion object {
    @JvmStatic
    fun provideDataVersionService(
      module: BaseModule,
      mainCoroutineDispatcher: CoroutineDispatcher,
      dataVersionAPI: DataVersionAPI
    ): DataVersionService = DataVersionService(dataVersionAPI, mainCoroutineDispatcher)
  }
}
