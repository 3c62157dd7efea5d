/*
 * Supplies FileUploadService around the EllaViaFileUploadAPI obtained from its provider and a
 * coroutine dispatcher.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaFileUploadAPI
import com.ellavia.data.service.FileUploadService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wraps EllaViaFileUploadAPI. The API-then-dispatcher order matches FileUploadService's constructor.
 */
class BaseModule_ProvideFileServiceFactory(
  private val module: BaseModule,
  private val apiProvider: Provider<EllaViaFileUploadAPI>,
  private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<FileUploadService> {
  /**
   * Both providers are read on every call, so each get() yields a new FileUploadService; the API
   * provider is read first.
   */
  override fun `get`(): FileUploadService = provideFileUploadService(module, apiProvider.get(),
      dispatcherProvider.get())

  companion object {
    // @JvmStatic lets Java callers invoke provideFileUploadService on the class itself, without
    // the Companion reference.
    @JvmStatic
    fun provideFileUploadService(
      module: BaseModule,
      api: EllaViaFileUploadAPI,
      dispatcher: CoroutineDispatcher
    ): FileUploadService = FileUploadService(api, dispatcher)
  }
}
