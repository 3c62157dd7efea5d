/*
 * Builds an InvestmentService from the investment API client and a coroutine dispatcher. Each
 * get() resolves both Providers and returns a new service typed as Any. The static
 * provideInvestmentService serves callers that already hold the two instances.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaInvestmentAPI
import com.ellavia.data.service.InvestmentService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideInvestmentServiceFactory(
    private val module: BaseModule,
    private val investmentApiProvider: Provider<EllaViaInvestmentAPI>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    override fun get(): Any = provideInvestmentService(
        module,
        investmentApiProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideInvestmentService(
            module: BaseModule,
            investmentApi: EllaViaInvestmentAPI,
            dispatcher: CoroutineDispatcher
        ): InvestmentService {
            return InvestmentService(
                investmentApi,
                dispatcher
            )
        }
    }
}
