package com.ellavia.data.di

import com.ellavia.data.api.EllaViaTeamApi
import com.ellavia.data.service.TeamService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provider of TeamService. Each get() returns a new TeamService built from whatever the API and
 * dispatcher providers hand out at that moment.
 */
class BaseModule_ProvideTeamServiceFactory : Provider<TeamService> {
  private val module: BaseModule

  private val apiProvider: Provider<EllaViaTeamApi>

  private val dispatcherProvider: Provider<CoroutineDispatcher>

  constructor(module: BaseModule, apiProvider: Provider<EllaViaTeamApi>,
      dispatcherProvider: Provider<CoroutineDispatcher>) {
    this.module = module
    this.apiProvider = apiProvider
    this.dispatcherProvider = dispatcherProvider
  }

  override fun get(): TeamService {
    return provideTeamService(module, apiProvider.get(), dispatcherProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: BaseModule,
        apiProvider: Provider<EllaViaTeamApi>, dispatcherProvider: Provider<CoroutineDispatcher>): BaseModule_ProvideTeamServiceFactory {
      return BaseModule_ProvideTeamServiceFactory(module, apiProvider, dispatcherProvider)
    }

    @JvmStatic
    fun provideTeamService(instance: BaseModule, api: EllaViaTeamApi,
        dispatcher: CoroutineDispatcher): TeamService {
      // The TeamService constructor takes the API first, then the dispatcher.
      return TeamService(api, dispatcher)
    }
  }
}
