/*
 * Builds a TaskService from the task API client, an ITokenProvider, the IP address API client and
 * a coroutine dispatcher. Each get() resolves the four Providers, left to right, and returns a new
 * service typed as Any. Both API clients come from the factories shown in this package.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaIpAddressAPI
import com.ellavia.data.api.EllaViaTaskAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.service.TaskService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideTaskServiceFactory(
    private val module: BaseModule,
    private val taskApiProvider: Provider<EllaViaTaskAPI>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val ipAddressApiProvider: Provider<EllaViaIpAddressAPI>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    override fun get(): Any = provideTaskService(
        module,
        taskApiProvider.get(),
        tokenProviderProvider.get(),
        ipAddressApiProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideTaskService(
            module: BaseModule,
            taskApi: EllaViaTaskAPI,
            tokenProvider: ITokenProvider,
            ipAddressApi: EllaViaIpAddressAPI,
            dispatcher: CoroutineDispatcher
        ): TaskService {
            // The constructor takes the IP address client before the token provider, the reverse
            // of this method's parameters. Reordering either list must keep this mapping, and the
            // compiler catches a swap only while these types stay distinct.
            return TaskService(
                taskApi,
                ipAddressApi,
                tokenProvider,
                dispatcher
            )
        }
    }
}
