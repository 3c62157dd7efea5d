/*
 * Defines the suspend operations callers use to read, insert, update and clear stored
 * VersionDetails records, singly or in bulk.
 */
package com.ellavia.data.dataVersion

interface DataVersionRepository {
    suspend fun updateVersion(data: VersionDetails)
    suspend fun getVersionByProcessId(processId: Int): VersionDetails?
    suspend fun insertAllVersion(entities: List<VersionDetails>)
    suspend fun getAllVersion(): List<VersionDetails>
    suspend fun clearDataVersion()
    suspend fun updateAllVersion(versionList: ArrayList<VersionDetails>)
}
