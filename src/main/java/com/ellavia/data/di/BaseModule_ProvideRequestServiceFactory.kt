/*
 * Builds a RequestService from the request API client and a coroutine dispatcher. Each get()
 * resolves both Providers, in argument order, and returns a new service typed as Any. The static
 * method serves callers that already hold the instances.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaRequestAPI
import com.ellavia.data.service.RequestService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideRequestServiceFactory(
    private val module: BaseModule,
    private val ellaViaRequestApiProvider: Provider<EllaViaRequestAPI>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    override fun get(): Any = provideRequestService(
        module,
        ellaViaRequestApiProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideRequestService(
            module: BaseModule,
            ellaViaRequestApi: EllaViaRequestAPI,
            dispatcher: CoroutineDispatcher
        ): RequestService {
            return RequestService(
                ellaViaRequestApi,
                dispatcher
            )
        }
    }
}
