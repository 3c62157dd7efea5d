/*
 * Builds a MoreService from the More API client and a coroutine dispatcher. Each get() resolves
 * both Providers and returns a new service typed as Any. The static method serves callers that
 * already hold the two instances.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaMoreAPI
import com.ellavia.data.service.MoreService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideMoreServiceFactory(
    private val module: BaseModule,
    private val moreApiProvider: Provider<EllaViaMoreAPI>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    override fun get(): Any = provideMoreService(
        module,
        moreApiProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideMoreService(
            module: BaseModule,
            moreApi: EllaViaMoreAPI,
            dispatcher: CoroutineDispatcher
        ): MoreService {
            return MoreService(
                moreApi,
                dispatcher
            )
        }
    }
}
