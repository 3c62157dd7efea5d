/*
 * Supplies FaceRecognitionService by wrapping the FaceRecoAPI from its provider together with a
 * coroutine dispatcher.
 */
package com.ellavia.data.di

import com.ellavia.data.api.FaceRecoAPI
import com.ellavia.data.service.FaceRecognitionService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideFaceRecoAPIFactory(
  private val module: BaseModule,
  private val apiProvider: Provider<FaceRecoAPI>,
  private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<FaceRecognitionService> {
  /**
   * The API is resolved before the dispatcher, matching the order in which
   * FaceRecognitionService's constructor takes them; each call builds a new service.
   */
  override fun `get`(): FaceRecognitionService =
      provideFaceRecognitionService(module, apiProvider.get(), dispatcherProvider.get())

  companion object {
    @JvmStatic
    fun provideFaceRecognitionService(
      module: BaseModule,
      api: FaceRecoAPI,
      dispatcher: CoroutineDispatcher
    ): FaceRecognitionService = FaceRecognitionService(api, dispatcher)
  }
}
