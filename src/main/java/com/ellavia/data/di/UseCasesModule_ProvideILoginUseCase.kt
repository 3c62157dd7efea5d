/*
 * Supplies a LoginUseCase built from a user repository, a task service, a Moshi instance and a
 * token provider.
 */
package com.ellavia.data.di

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.login.LoginUseCase
import com.ellavia.data.user.UserRepository
import com.squareup.moshi.Moshi
import javax.inject.Provider

public abstract class `UseCasesModule_ProvideILoginUseCase$data_productionReleaseFactory` : Provider<LoginUseCase> {
  public companion object {
    /**
     * The parameters arrive as moshi and then tokenProvider, but the constructor takes
     * tokenProvider before moshi. Keep that swap in step if either signature changes.
     */
    @JvmStatic
    public fun provideLoginUseCase(
      module: UseCasesModule,
      userRepository: UserRepository,
      taskService: TaskService,
      moshi: Moshi,
      tokenProvider: ITokenProvider,
    ): LoginUseCase = LoginUseCase(userRepository, taskService, tokenProvider, moshi)
  }
}
