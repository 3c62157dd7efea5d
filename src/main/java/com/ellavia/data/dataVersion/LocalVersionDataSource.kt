/*
 * Defines the suspend storage operations that DefaultVersionRepository forwards to, one per
 * repository call, taking plain Lists for batch writes.
 */
package com.ellavia.data.dataVersion

interface LocalVersionDataSource {
    suspend fun updateVersion(data: VersionDetails)
    suspend fun getVersionByProcessId(processId: Int): VersionDetails?
    suspend fun insertAllVersion(entities: List<VersionDetails>)
    suspend fun getAllVersion(): List<VersionDetails>
    suspend fun clearDataVersion()
    suspend fun updateAllVersion(entities: List<VersionDetails>)
}
