/*
 * Supplies a MoreUseCase from eight dependencies: a Context, a MoreService, a UserRepository, a
 * LocalUserDataSource, the config data service, Logs, and the tasks and data-version use cases.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.service.MoreService
import com.ellavia.data.usecase.more.MoreUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideIMoreUseCase$data_productionReleaseFactory` : Provider<MoreUseCase> {
  public companion object {
    /**
     * The constructor takes configDataService, dataVersionUseCase, tasksUseCase and then logs, so
     * the last three run in reverse of the parameter list. When editing either list, match each
     * argument to its slot by type.
     */
    @JvmStatic
    public fun provideMoreUseCase(
      module: UseCasesModule,
      context: Context,
      moreService: MoreService,
      userRepository: UserRepository,
      localUserDataSource: LocalUserDataSource,
      configDataService: IConfigDataService,
      logs: Logs,
      tasksUseCase: ITasksUseCase,
      dataVersionUseCase: IDataVersionUseCase,
    ): MoreUseCase = MoreUseCase(context, moreService, userRepository, localUserDataSource,
        configDataService, dataVersionUseCase, tasksUseCase, logs)
  }
}
