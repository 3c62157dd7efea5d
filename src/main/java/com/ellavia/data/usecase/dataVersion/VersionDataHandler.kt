/*
 * Refreshes locally saved server data by running five service calls in a fixed order, using
 * version records in a repository to skip calls whose data is already saved. Records 1 to 5 hold a
 * "n.0" marker for each call. Records -1 and -2 hold the user and client that the saved data
 * belongs to. A change in either one clears every record before the calls run. Record 3's old and
 * current versions decide whether a time-based forced refresh is due.
 */
package com.ellavia.data.usecase.dataVersion

import android.util.Log
import com.google.gson.Gson
import com.ellavia.data.dataVersion.DataVersionRepository
import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.data.service.DataVersionService
import com.ellavia.domain.model.menu.MenuPermissionRequest
import com.ellavia.domain.util.RequestResult
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionDataHandler(
    val dataRepo: DataVersionRepository,
    val dataVersionService: DataVersionService
) {
    companion object {
        const val defaultVersionId = 0
    }

    /**
     * Holds the marker of the step in progress, so the error log shows which call failed.
     */
    internal var currentVersion = ""

    suspend fun getVersionDetails(versionId: Int): VersionDetails? =
        dataRepo.getVersionByProcessId(versionId)

    /**
     * Does nothing when no record exists for the id, so a marker is only written to records the
     * repository already has.
     */
    internal suspend fun updateOldVersion(versionId: Int, version: String) {
        dataRepo.getVersionByProcessId(versionId)?.let {
            val versionDetails = it.copy(oldVersion = version)
            dataRepo.updateVersion(versionDetails)
        }
    }

    suspend fun refreshData(userId: Int, clientId: String) = withContext(Dispatchers.IO) {
        val methodsToCall = listOf<suspend () -> Any?>(
            { dataVersionService.refreshPermissionsRequired() },
            { dataVersionService.fetchMenuPermission(MenuPermissionRequest()) },
            { dataVersionService.fetchMenuPermission(MenuPermissionRequest(userId = "", isDefault = false)) },
            { dataVersionService.getGlobalMenuPermissions() },
            { dataVersionService.allWorkForceSetting() }
        )

        try {
            // Data saved for another user or client must not be reused
            checkClearDb(userId.toString(), clientId)

            methodsToCall.forEachIndexed { index, method ->
                currentVersion = "${index + 1}.0"
                // A missing record reads as "0", which never equals "n.0", so that call always
                // runs.
                val version = getVersionDetails(index + 1)?.oldVersion ?: "0"

                // Skip a call whose data is already saved, unless a refresh is due
                val isCalled = currentVersion == version && !isRefreshRequired()

                if (!isCalled) {
                    // The data is saved before the version is marked, so a failed call (thrown or
                    // an error result) leaves its version unmarked and it is retried next time.
                    val result = method()
                    if (result !is RequestResult.Error) {
                        saveVersionData(index + 1, currentVersion, result)
                        updateOldVersion(index + 1, currentVersion)
                    }
                }
            }

            // These are reached only when no step threw. After an exception, the previous user and
            // client stay stored for the next comparison.
            updateOldVersion(-1, userId.toString())
            updateOldVersion(-2, clientId)
        } catch (ex: Exception) {
            Log.e("VersionDataHandler", "dataHandler- refreshData (currentVersion)$currentVersion", ex)
        }
    }

    /**
     * Returns true after clearing all version records when the user or client differs from the
     * saved pair. This includes the case where no pair is saved, because an Int id never converts
     * to an empty string.
     */
    internal suspend fun checkClearDb(userId: String, clientId: String): Boolean =
        withContext(Dispatchers.IO) {
            val savedUserId = getVersionDetails(-1)?.oldVersion ?: ""
            val savedClientId = getVersionDetails(-2)?.oldVersion ?: ""

            if (userId == savedUserId && clientId == savedClientId)
                false
            else {
                dataRepo.clearDataVersion()
                true
            }
        }

    /**
     * Writes the currentVersion field, which isRefreshRequired compares against oldVersion.
     */
    suspend fun updateCurrentVersion(defaultVersionId: Int, currentVersion: String) {
        dataRepo.getVersionByProcessId(defaultVersionId)?.let {
            val versionDetails = it.copy(currentVersion = currentVersion)
            dataRepo.updateVersion(versionDetails)
        }
    }

    suspend fun isRefreshRequired(): Boolean {
        getVersionDetails(3)?.let {
            val calendar = Calendar.getInstance()

            // Get the current hour (0-23)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Covers 7:00 to 11:59. During these hours a refresh is never forced.
            val increment = hour in 7..11

            // For example, oldVersion "2.3" and currentVersion "2.10" give 3.0 and 10.0. The gap
            // of 7 is greater than 5, so a refresh is due. A version with no dot counts as 0.
            val oldVersionNo =
                it.oldVersion.substringAfter(".", "0").toDoubleOrNull() ?: 0.0
            val currentVersionNo =
                it.currentVersion.substringAfter(".", "0").toDoubleOrNull() ?: 0.0

            val versionIncrement = (currentVersionNo - oldVersionNo) > 5

            val oldVersionFirst = it.oldVersion.substringBefore(".").toIntOrNull()
            val currentVersionFirst = it.currentVersion.substringBefore(".").toIntOrNull()

            // For example, "2.9" to "3.0" counts as a major step because 3 > 2, even though the
            // minor part dropped.
            val majorVersionIncrement =
                if (oldVersionFirst == null || currentVersionFirst == null) {
                    false
                } else {
                    currentVersionFirst > oldVersionFirst
                }

            // Without record 3, no refresh is ever forced.
            return !booleanOrFalse(increment) &&
                    (booleanOrFalse(versionIncrement).or(booleanOrFalse(majorVersionIncrement)))
        } ?: return false
    }
}

/**
 * For a non-null Boolean this returns the value unchanged.
 */
internal fun booleanOrFalse(value: Boolean?): Boolean =
    if (value == true)
        true
    else
        false
