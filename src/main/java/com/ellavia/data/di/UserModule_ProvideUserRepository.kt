/*
 * Builds the DefaultUserRepository and registers it on HeadersInterceptor as the refresh token
 * provider before returning it. Any path that obtains the repository through this method therefore
 * also updates that shared property.
 */
package com.ellavia.data.di

import com.ellavia.data.api.interceptors.HeadersInterceptor
import com.ellavia.data.service.LoginService
import com.ellavia.data.user.DefaultUserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

public abstract class `UserModule_ProvideUserRepository$data_productionReleaseFactory` : Provider<DefaultUserRepository> {
  public companion object {
    @JvmStatic
    public fun provideUserRepository(
      module: UserModule,
      localUserDataSource: LocalUserDataSource,
      loginService: LoginService,
      configDataService: IConfigDataService,
      dispatcher: CoroutineDispatcher,
      logs: Logs,
    ): DefaultUserRepository {
      // Unlike the parameter list, the constructor takes configDataService before loginService and
      // places the dispatcher last.
      val repository = DefaultUserRepository(localUserDataSource, configDataService, loginService, logs,
          dispatcher)
      // The interceptor uses this repository to refresh tokens.
      HeadersInterceptor.refreshTokenProvider = repository
      // Returning only after the assignment means the interceptor already points at this instance
      // when any caller receives it. A later call replaces the earlier registration.
      return repository
    }
  }
}
