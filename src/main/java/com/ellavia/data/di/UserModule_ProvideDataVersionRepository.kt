/*
 * Supplies the DefaultVersionRepository, built from a LocalVersionDataSource and a
 * CoroutineDispatcher passed in the order received.
 */
package com.ellavia.data.di

import com.ellavia.data.dataVersion.DefaultVersionRepository
import com.ellavia.data.dataVersion.LocalVersionDataSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

public abstract class `UserModule_ProvideDataVersionRepository$data_productionReleaseFactory` : Provider<DefaultVersionRepository> {
  public companion object {
    /**
     * The dispatcher comes from outside, so which dispatcher the repository gets depends on the
     * dispatcher binding in the graph.
     */
    @JvmStatic
    public fun provideDataVersionRepository(module: UserModule, localVersionDataSource: LocalVersionDataSource,
        dispatcher: CoroutineDispatcher): DefaultVersionRepository =
        DefaultVersionRepository(localVersionDataSource, dispatcher)
  }
}
