/*
 * Builds an InboxService from four API clients, an Android Context and a coroutine dispatcher. The
 * static provideInboxService takes ready instances. The class form holds one Provider per
 * dependency and resolves them only when get() runs, asking each once, left to right in argument
 * order. Each get() call constructs a new InboxService, and nothing is cached here.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.data.service.InboxService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProvideInboxServiceFactory(
    private val module: BaseModule,
    private val inboxApiProvider: Provider<EllaViaInboxAPI>,
    private val talvoVanApiProvider: Provider<EllaViaTalvoVanAPI>,
    private val performanceReviewApiProvider: Provider<EllaViaPerformanceReviewApi>,
    private val helpdeskApiProvider: Provider<EllaViaHelpdeskAPI>,
    private val contextProvider: Provider<Context>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>
) : Provider<Any> {

    /**
     * Typed as Any, so a caller holding this as Provider<Any> has to cast the result to
     * InboxService itself.
     */
    override fun get(): Any = provideInboxService(
        module,
        inboxApiProvider.get(),
        talvoVanApiProvider.get(),
        performanceReviewApiProvider.get(),
        helpdeskApiProvider.get(),
        contextProvider.get(),
        dispatcherProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideInboxService(
            module: BaseModule,
            inboxApi: EllaViaInboxAPI,
            talvoVanApi: EllaViaTalvoVanAPI,
            performanceReviewApi: EllaViaPerformanceReviewApi,
            helpdeskApi: EllaViaHelpdeskAPI,
            context: Context,
            dispatcher: CoroutineDispatcher
        ): InboxService {
            // The constructor takes Context first and the helpdesk client before the performance
            // review client, unlike this method's parameter order; a swap compiles only if two of
            // these types coincide.
            return InboxService(
                context,
                inboxApi,
                talvoVanApi,
                helpdeskApi,
                performanceReviewApi,
                dispatcher
            )
        }
    }
}
