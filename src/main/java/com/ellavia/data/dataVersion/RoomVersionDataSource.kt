/*
 * Implements LocalVersionDataSource on top of Room by passing each suspend call straight to
 * DataVersionDao. It adds no caching, mapping or error handling of its own, so query, conflict and
 * threading behaviour all come from that DAO.
 */
package com.ellavia.data.dataVersion

class RoomVersionDataSource(private val dataVersionDao: DataVersionDao) :
    LocalVersionDataSource {

    override suspend fun updateVersion(data: VersionDetails) {
        dataVersionDao.updateVersion(data)
    }

    /**
     * The result is nullable, so callers must handle a processId that has no stored row.
     */
    override suspend fun getVersionByProcessId(processId: Int): VersionDetails? {
        return dataVersionDao.getVersionByProcessId(processId)
    }

    override suspend fun insertAllVersion(entities: List<VersionDetails>) {
        dataVersionDao.insertAllVersion(entities)
    }

    override suspend fun getAllVersion(): List<VersionDetails> {
        return dataVersionDao.getAllVersion()
    }

    override suspend fun clearDataVersion() {
        dataVersionDao.deleteAll()
    }

    override suspend fun updateAllVersion(entities: List<VersionDetails>) {
        dataVersionDao.updateAllVersion(entities)
    }
}
