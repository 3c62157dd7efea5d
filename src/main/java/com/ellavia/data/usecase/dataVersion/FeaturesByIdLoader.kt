/*
 * Fetches FeatureValidate entries stored under one key of a version record. When the stored copy
 * is stale or unusable, it first triggers a refresh with the request serialized to JSON. It then
 * parses the result on the IO dispatcher.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.more.FeatureValidate
import com.ellavia.domain.usecase.dataversion.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VersionDataHandler.getFeaturesByIdData(
    versionType: Int,
    key: String,
    isForceRefresh: Boolean,
    request: Any?,
    isList: Boolean
): List<FeatureValidate>? {
    var versionDetails = getVersionDetails(versionType)
    var data = versionDetails?.details?.get(key)

    // Example: versionType 3 with isForceRefresh false skips the call when usable data is stored;
    // versionType 1 with isSameVersion null or false always calls.
    val shouldCallApi =
        if (versionType == 3) isForceRefresh else !booleanOrFalse(versionDetails?.isSameVersion)

    // Refresh when forced, outdated or nothing usable is stored, then read the stored data again
    if (shouldCallApi || data.isNullOrBlank() || data == "null") {
        // The request is serialized with a plain Gson instance, while parsing uses
        // JsonHelper.gson.
        runRefresh(versionType, Gson().toJson(request))
        versionDetails = dataRepo.getVersionByProcessId(versionType)
        data = versionDetails?.details?.get(key)
    }

    val storedData = data
    return withContext(Dispatchers.IO) {
        parseFeatures(storedData, isList)
    }
}

private fun parseFeatures(data: String?, isList: Boolean): List<FeatureValidate>? {
    return try {
        if (data.isNullOrBlank()) return null
        if (isList) {
            if (data.isEmpty()) emptyList()
            else try {
                val type = object : TypeToken<List<FeatureValidate>>() {}.type
                JsonHelper.gson.fromJson<List<FeatureValidate>>(data, type)
            } catch (_: JsonSyntaxException) { emptyList() }
        } else {
            // Single mode turns text that parses to one object into a one-element list; malformed
            // text gives null here, whereas list mode returns an empty list.
            val obj = if (data.isEmpty()) null else try {
                JsonHelper.gson.fromJson(data, FeatureValidate::class.java)
            } catch (_: JsonSyntaxException) { null }
            obj?.let { listOf(it) }
        }
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
}
