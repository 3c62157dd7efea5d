/*
 * Builds a PerformanceService from a coroutine dispatcher, the performance API client and the
 * inbox API client. Each get() resolves the three Providers, left to right, and returns a new
 * service typed as Any. The static method serves callers that already hold the instances.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaPerformanceAPI
import com.ellavia.data.service.PerformanceService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvidePerformanceServiceFactory(
    private val module: BaseModule,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
    private val performanceApiProvider: Provider<EllaViaPerformanceAPI>,
    private val inboxApiProvider: Provider<EllaViaInboxAPI>
) : Provider<Any> {

    override fun get(): Any = providePerformanceService(
        module,
        dispatcherProvider.get(),
        performanceApiProvider.get(),
        inboxApiProvider.get()
    )

    companion object {
        @JvmStatic
        fun providePerformanceService(
            module: BaseModule,
            dispatcher: CoroutineDispatcher,
            performanceApi: EllaViaPerformanceAPI,
            inboxApi: EllaViaInboxAPI
        ): PerformanceService {
            // The constructor takes the dispatcher first, matching this method's parameter order
            // after the module. The two API clients are distinct types, so a swap would not
            // compile.
            return PerformanceService(
                dispatcher,
                performanceApi,
                inboxApi
            )
        }
    }
}
