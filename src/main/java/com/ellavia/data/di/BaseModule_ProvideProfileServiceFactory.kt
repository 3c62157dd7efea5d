/*
 * Builds a ProfileService from the profile API client and a coroutine dispatcher. Each get()
 * resolves both Providers and returns a new service typed as Any. The static provideProfileService
 * serves callers that already hold the two instances.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaProfileAPI
import com.ellavia.data.service.ProfileService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideProfileServiceFactory(
    private val module: BaseModule,
    private val profileApiProvider: Provider<EllaViaProfileAPI>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    override fun get(): Any = provideProfileService(
        module,
        profileApiProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideProfileService(
            module: BaseModule,
            profileApi: EllaViaProfileAPI,
            dispatcher: CoroutineDispatcher
        ): ProfileService {
            return ProfileService(
                profileApi,
                dispatcher
            )
        }
    }
}
