/*
 * Supplies a DefaultPermissionRepository built from a LocalMenuDataSource and a
 * CoroutineDispatcher.
 */
package com.ellavia.data.di

import com.ellavia.data.permission.DefaultPermissionRepository
import com.ellavia.data.permission.local.LocalMenuDataSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

public abstract class `UserModule_ProvideMenuRepository$data_productionReleaseFactory` : Provider<DefaultPermissionRepository> {
  public companion object {
    /**
     * Injection matches this binding by its DefaultPermissionRepository return type, not by the
     * method name.
     */
    @JvmStatic
    public fun provideMenuRepository(module: UserModule, localMenuDataSource: LocalMenuDataSource, dispatcher:
        CoroutineDispatcher): DefaultPermissionRepository =
        DefaultPermissionRepository(localMenuDataSource, dispatcher)
  }
}
