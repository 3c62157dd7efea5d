/*
 * Refreshes cached data sets for a process ID: runRefresh reads the stored version and picks that
 * ID's fetch steps, and each fetchStep runs one service call, saving a success under its label or
 * calling updateOldVersion on an error or exception. The handler's currentVersion, set before any
 * step runs, is what those rollbacks pass.
 */
package com.ellavia.data.usecase.dataVersion

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.ellavia.domain.model.menu.MenuPermissionRequest
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.dataversion.JsonHelper
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getErrorMsg

/**
 * Fetches the version details for [processId] and then the data sets tied to that process ID.
 */
internal suspend fun VersionDataHandler.runRefresh(processId: Int, resumeState: String?) {
    try {
        Log.d("DataVersioning", "$processId request  $resumeState")
        val details = dataRepo.getVersionByProcessId(processId)
        // Set before the when so every rollback below uses this process's old version; a missing
        // record gives an empty string.
        currentVersion = details?.oldVersion ?: ""

        // Steps for one ID run in order, and a failed step does not stop later ones because
        // fetchStep catches its own exceptions.
        when (processId) {
            1 -> {
                fetchStep(processId, "MENU_ACCESS_RIGHT") { dataVersionService.refreshPermissionsRequired() }
                fetchStep(processId, "MENU_ACCESS") { dataVersionService.fetchMenuPermission(MenuPermissionRequest()) }
                fetchStep(processId, "MENU_ACCESS_WIDGET") {
                    dataVersionService.fetchMenuPermission(MenuPermissionRequest(userId = "", isDefault = false))
                }
                fetchStep(processId, "MENU_ACCESS_GLOBAL") { dataVersionService.getGlobalMenuPermissions() }
            }

            5 -> {
                fetchStep(processId, "WORKFORCE_SETUP_SETTING_ALL") { dataVersionService.allWorkForceSetting() }
            }

            6 -> {
                fetchStep(processId, "VALIDATE_FEATURE") { refreshFeaturesValidate() }
            }

            7 -> {
                fetchStep(processId, "CONTEST_ENABLE_DISABLE") { refreshContestStatus() }
            }

            // If resumeState is null, empty or malformed JSON, no step runs and nothing is saved
            // or rolled back.
            3 -> {
                val feedRequest = parseFeedRequest(resumeState)
                if (feedRequest != null) {
                    fetchStep(processId, "BADGE_FEED") { refreshFeed(feedRequest) }
                }
            }

            else -> Log.w("DataVersioning", "No handler for processID=$processId")
        }
    } catch (e: Exception) {
        // Reached only for exceptions thrown outside fetchStep, such as from the version lookup.
        updateOldVersion(processId, currentVersion)
        e.printStackTrace()
    }
}

private fun parseFeedRequest(json: String?): FeedRequest? {
    // Returning null instead of throwing lets a bad resume state simply skip the feed step.
    if (json.isNullOrEmpty()) return null
    return try {
        JsonHelper.gson.fromJson(json, FeedRequest::class.java)
    } catch (_: JsonSyntaxException) {
        null
    }
}

/**
 * Reified T carries the payload type through to saveVersionData.
 */
private suspend inline fun <reified T : Any> VersionDataHandler.fetchStep(
    processId: Int, label: String, crossinline block: suspend () -> RequestResult<T>
) {
    try {
        when (val result = block()) {
            is RequestResult.Success -> {
                saveVersionData(processId, label, result.data)
            }

            is RequestResult.Error -> {
                updateOldVersion(processId, currentVersion)
                Log.e(
                    "DataVersioning",
                    "API call failed. Code: ${result.errorCode}, Message: ${result.getErrorMsg()}, Throwable: ${result.throwable}"
                )
            }

            else -> {}
        }
    } catch (e: Exception) {
        updateOldVersion(processId, currentVersion)
        Log.e("DataVersioning", "Exception during fetchAndSave", e)
    }
}
