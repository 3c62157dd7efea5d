/*
 * Supplies a RoomVersionDataSource that wraps the data-version DAO. The DAO is obtained from the
 * EllaViaDatabase by calling getDataVersionDao on every invocation.
 */
package com.ellavia.data.di

import com.ellavia.data.dataVersion.RoomVersionDataSource
import com.ellavia.data.db.EllaViaDatabase
import javax.inject.Provider

public abstract class `UserModule_ProvideLocalVersionDataSource$data_productionReleaseFactory` : Provider<RoomVersionDataSource> {
  public companion object {
    @JvmStatic
    public fun provideLocalVersionDataSource(module: UserModule, database: EllaViaDatabase): RoomVersionDataSource =
        RoomVersionDataSource(database.getDataVersionDao())
  }
}
