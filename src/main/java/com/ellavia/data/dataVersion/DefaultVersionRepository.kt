/*
 * Forwards each repository call to the local version data source inside withContext on the
 * injected dispatcher, so the data source runs on that dispatcher's threads. The caller suspends
 * until the call returns. Results come back unchanged, and exceptions from the data source are
 * rethrown to the caller.
 */
package com.ellavia.data.dataVersion

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Default implementation of [DataVersionRepository].
 *
 * @param versionDataSource - The local data source
 * @param ioDispatcher - A coroutine dispatcher to offload blocking IO on a different thread.
 */
class DefaultVersionRepository(
    private val versionDataSource: LocalVersionDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : DataVersionRepository {

    override suspend fun updateVersion(data: VersionDetails) {
       withContext(ioDispatcher) { versionDataSource.updateVersion(data)}
    }

    override suspend fun getVersionByProcessId(processId: Int): VersionDetails? {
      return  withContext(ioDispatcher) { versionDataSource.getVersionByProcessId(processId)}
    }

    override suspend fun insertAllVersion(entities: List<VersionDetails>) {
        withContext(ioDispatcher) {   versionDataSource.insertAllVersion(entities)}
    }

    override suspend fun getAllVersion(): List<VersionDetails> {
       return withContext(ioDispatcher) { versionDataSource.getAllVersion()}
    }

    override suspend fun clearDataVersion() {
        withContext(ioDispatcher) {  versionDataSource.clearDataVersion()}
    }

  /**
   * The ArrayList is passed on as a plain List, which is what the data source accepts.
   */
  override suspend fun updateAllVersion(versionList: ArrayList<VersionDetails>) {
      withContext(ioDispatcher) { versionDataSource.updateAllVersion(versionList) }
  }

}
