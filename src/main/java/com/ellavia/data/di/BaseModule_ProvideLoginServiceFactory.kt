/*
 * Builds a LoginService from the auth API client, the general API client and an Android Context.
 * Each get() resolves the three Providers and returns a new service typed as Any. Unlike most
 * service factories in this package, no coroutine dispatcher is passed in.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaAPI
import com.ellavia.data.api.EllaViaAuthAPI
import com.ellavia.data.service.LoginService
import javax.inject.Provider

class BaseModule_ProvideLoginServiceFactory(
    private val module: BaseModule,
    private val authApiProvider: Provider<EllaViaAuthAPI>,
    private val ellaViaApiProvider: Provider<EllaViaAPI>,
    private val contextProvider: Provider<Context>
) : Provider<Any> {

    override fun get(): Any = provideLoginService(
        module,
        authApiProvider.get(),
        ellaViaApiProvider.get(),
        contextProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideLoginService(
            module: BaseModule,
            authApi: EllaViaAuthAPI,
            ellaViaApi: EllaViaAPI,
            context: Context
        ): LoginService {
            // The constructor order (auth API, general API, Context) follows this method's
            // parameters after the module.
            return LoginService(
                authApi,
                ellaViaApi,
                context
            )
        }
    }
}
