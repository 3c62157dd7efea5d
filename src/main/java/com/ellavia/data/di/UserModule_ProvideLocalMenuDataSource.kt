/*
 * Supplies a RoomMenuDataSource by taking the permission DAO from the EllaViaDatabase, so this
 * menu data source is built on that permission DAO.
 */
package com.ellavia.data.di

import com.ellavia.data.db.EllaViaDatabase
import com.ellavia.data.permission.local.RoomMenuDataSource
import javax.inject.Provider

public abstract class `UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory` : Provider<RoomMenuDataSource> {
  public companion object {
    @JvmStatic
    public fun provideLocalMenuDataSource(module: UserModule, database: EllaViaDatabase): RoomMenuDataSource =
        RoomMenuDataSource(database.getPermissionDao())
  }
}
