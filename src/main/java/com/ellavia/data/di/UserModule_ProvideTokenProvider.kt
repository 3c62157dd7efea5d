/*
 * Supplies a TokenRepository whose only dependency is a LocalUserDataSource, creating a new
 * repository on each call to the static method.
 */
package com.ellavia.data.di

import com.ellavia.data.user.TokenRepository
import com.ellavia.data.user.local.LocalUserDataSource
import javax.inject.Provider

public abstract class `UserModule_ProvideTokenProvider$data_productionReleaseFactory` : Provider<TokenRepository> {
  public companion object {
    @JvmStatic
    public fun provideTokenProvider(module: UserModule, localUserDataSource: LocalUserDataSource): TokenRepository =
        TokenRepository(localUserDataSource)
  }
}
