/*
 * Creates a UserTripService from a dispatcher, two trip location API interfaces and a context.
 * get() resolves the four providers and passes them with the stored module to
 * provideTripLocationService, which calls the UserTripService constructor in the same order. The
 * location use-case factory takes a UserTripService as one of its dependencies.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTripLocationAPI
import com.ellavia.data.api.EllaViaTripLocationMSAPI
import com.ellavia.data.service.UserTripService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class BaseModule_ProviderTripLocationServiceFactory : Provider<UserTripService> {
  private val module: BaseModule

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  /**
   * There are two trip location API providers, EllaViaTripLocationAPI and
   * EllaViaTripLocationMSAPI, with distinct types. Their positions cannot be swapped without a
   * compile error.
   */
  private val tripLocationAPIProvider: Provider<EllaViaTripLocationAPI>

  private val tripLocationMsAPIProvider: Provider<EllaViaTripLocationMSAPI>

  private val contextProvider: Provider<Context>

  /**
   * The constructor is public, and create forwards to it with identical arguments.
   */
  constructor(module: BaseModule,
      dispatcherProvider: Provider<CoroutineDispatcher>,
      tripLocationAPIProvider: Provider<EllaViaTripLocationAPI>,
      tripLocationMsAPIProvider: Provider<EllaViaTripLocationMSAPI>,
      contextProvider: Provider<Context>) {
    this.module = module
    this.dispatcherProvider = dispatcherProvider
    this.tripLocationAPIProvider = tripLocationAPIProvider
    this.tripLocationMsAPIProvider = tripLocationMsAPIProvider
    this.contextProvider = contextProvider
  }

  override fun get(): UserTripService {
    // The dispatcher is resolved first, then both APIs, then the context. A throw in any provider
    // stops the ones after it.
    return provideTripLocationService(module, dispatcherProvider.get(), tripLocationAPIProvider.get(), tripLocationMsAPIProvider.get(), contextProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        dispatcherProvider: Provider<CoroutineDispatcher>,
        tripLocationAPIProvider: Provider<EllaViaTripLocationAPI>,
        tripLocationMsAPIProvider: Provider<EllaViaTripLocationMSAPI>,
        contextProvider: Provider<Context>): BaseModule_ProviderTripLocationServiceFactory {
      return BaseModule_ProviderTripLocationServiceFactory(module, dispatcherProvider, tripLocationAPIProvider, tripLocationMsAPIProvider, contextProvider)
    }

    @JvmStatic
    fun provideTripLocationService(instance: BaseModule,
        dispatcher: CoroutineDispatcher, tripLocationAPI: EllaViaTripLocationAPI,
        tripLocationMsAPI: EllaViaTripLocationMSAPI, context: Context): UserTripService {
      // The argument order matches the parameter order one to one: dispatcher, plain API, MS API,
      // context.
      return UserTripService(dispatcher, tripLocationAPI, tripLocationMsAPI, context)
    }
  }
}
