/*
 * Supplies a RoomUserDataSource by asking the EllaViaDatabase for its user DAO and wrapping it.
 * Each call fetches the DAO again and creates a new data source.
 */
package com.ellavia.data.di

import com.ellavia.data.db.EllaViaDatabase
import com.ellavia.data.user.local.RoomUserDataSource
import javax.inject.Provider

public abstract class `UserModule_ProvideLocalUserDataSource$data_productionReleaseFactory` : Provider<RoomUserDataSource> {
  public companion object {
    @JvmStatic
    public fun provideLocalUserDataSource(module: UserModule, database: EllaViaDatabase): RoomUserDataSource =
        RoomUserDataSource(database.getUserDao())
  }
}
