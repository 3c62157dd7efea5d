/*
 * Implements the repository by passing each call to the local data source inside
 * withContext(Dispatchers.IO). Callers can therefore invoke it from the main thread while the
 * storage work runs on the IO dispatcher. Deleting a request also removes the files named by its
 * two document paths.
 */
package com.ellavia.data.attendance

import com.ellavia.data.attendance.local.LocalAttendanceDataSource
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultAttendanceRepository(
    private val localAttendanceDataSource: LocalAttendanceDataSource,
) : AttendanceRepository {

    override suspend fun saveAttendanceRequest(request: SubmitAttendanceRequest) =
        withContext(Dispatchers.IO) {
            localAttendanceDataSource.saveAttendanceRequest(request)
        }

    override suspend fun getCheckInSetting(): CheckInSetting? = withContext(Dispatchers.IO) {
        localAttendanceDataSource.getCheckInSetting()
    }

    override suspend fun saveCheckInSetting(setting: CheckInSetting) = withContext(Dispatchers.IO) {
        localAttendanceDataSource.saveCheckInSetting(setting)
    }

    override suspend fun deleteAttendanceRequest(request: SubmitAttendanceRequest) {
        withContext(Dispatchers.IO) {
            // The stored request is removed first, then each non-null document path is deleted
            // from disk. File.delete returns false instead of throwing when a file is missing, and
            // that result is ignored here.
            localAttendanceDataSource.deleteRequest(request)
            // remove files
            request.firstDocument?.let { File(it).delete() }
            request.secondDocument?.let { File(it).delete() }
        }
    }

    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        localAttendanceDataSource.deleteAll()
    }

    override suspend fun getAttendanceRequest(page: Int) =
        withContext(Dispatchers.IO) {
            localAttendanceDataSource.getAttendanceRequests(page)
        }
}
