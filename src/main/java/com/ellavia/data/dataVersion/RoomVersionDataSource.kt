package com.ellavia.data.dataVersion

/**
 * Every call goes to the DAO unchanged. Conflict handling, row order and the result for an unknown
 * processId all come from the DAO.
 */
class RoomVersionDataSource(private val dataVersionDao: DataVersionDao) :
    LocalVersionDataSource {

    override suspend fun updateVersion(details: VersionDetails) {
        dataVersionDao.updateVersion(details)
    }

    override suspend fun loadVersionDetails(processId: Int): VersionDetails {
        return dataVersionDao.loadVersionDetails(processId)
    }

    override suspend fun insertAll(dataList: List<VersionDetails>) {
        dataVersionDao.insertAll(dataList)
    }

    override suspend fun loadAll(): List<VersionDetails> {
        return dataVersionDao.loadAll()
    }

    override suspend fun deleteAll() {
        dataVersionDao.deleteAll()
    }

    override suspend fun replaceAll(users: List<VersionDetails>) {
        dataVersionDao.replaceAll(users)
    }
}
