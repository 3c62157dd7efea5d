package com.ellavia.data.usecase.dataVersion

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ellavia.data.service.DataVersionService
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.dataversion.JsonHelper
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataVersionUseCase(
    private val dataVersionService: DataVersionService,
    private val versionDataHandler: VersionDataHandler
) {

    suspend fun getFeed(
        request: FeedRequest,
        checkRefresh: Boolean,
        forceRefresh: Boolean
    ): RequestResult<List<FeedItem>>? = withContext(Dispatchers.IO) {
        val isDefaultPage = request.pagination.pageNumber == 1
        // When checkRefresh is false this is always true, so the cache is refreshed unless the
        // caller asks for a check first.
        val refresh = if (checkRefresh) versionDataHandler.isRefreshRequired() else true
        // forceRefresh overrides the handler's answer; only checkRefresh=true with
        // forceRefresh=false can skip a refresh.
        val finalRefresh = if (forceRefresh) true else refresh

        // Only the first page is served from the versioned cache
        if (isDefaultPage) {
            // A null parse result (no stored text, or text that fails to parse) still becomes
            // Success with an empty list.
            loadListVersionData<FeedItem>(
                handler = versionDataHandler,
                versionId = 3,
                key = "BADGE_FEED",
                refresh = finalRefresh,
                request = request,
                isList = true
            )?.let { RequestResult.Success(it) } ?: RequestResult.Success(emptyList())
        } else {
            // Pages after the first bypass the cache entirely.
            dataVersionService.getFeed(request)
        }
    }

    private suspend fun loadVersionText(
        handler: VersionDataHandler,
        versionId: Int,
        key: String,
        refresh: Boolean,
        request: Any
    ): String? {
        var details = handler.getVersionDetails(versionId)
        var result = details?.details?.get(key)

        val shouldRefresh = if (versionId == 3) {
            refresh // Version 3 uses the caller's refresh flag
        } else {
            // Other versions refresh unless the handler reports the stored version as the same.
            !handler.isTrue(details?.isSameVersion)
        }

        // Refresh the stored data when it is outdated or missing, then read it again
        if ((shouldRefresh || result.isNullOrBlank() || result == "null")) {
            val jsonRequest = Gson().toJson(request)
            handler.refreshData(versionId, jsonRequest)
            // Reads back through dataRepo so the freshly stored text is returned; if the key is
            // still absent, null is returned.
            details = handler.dataRepo.getVersionDetails(versionId)
            result = details?.details?.get(key)
        }
        return result
    }

    private suspend inline fun <reified T : Any> loadListVersionData(
        handler: VersionDataHandler,
        versionId: Int,
        key: String,
        refresh: Boolean,
        request: Any,
        isList: Boolean
    ): List<T>? = withContext(Dispatchers.IO) {
        parseVersionData<T>(
            loadVersionText(handler, versionId, key, refresh, request),
            isList
        )
    }

    // Parses either a JSON array or a single JSON object into a list
    private inline fun <reified T : Any> parseVersionData(json: String?, isList: Boolean): List<T>? {
        return try {
            if (json.isNullOrBlank()) return null

            if (isList) {
                if (json.isNullOrEmpty()) {
                    emptyList()
                } else {
                    try {
                        // T is reified here so the TypeToken captures the real element type rather
                        // than an erased one.
                        val type = object : TypeToken<List<T>>() {}.type
                        JsonHelper.gson.fromJson<List<T>>(json, type)
                    } catch (e: JsonSyntaxException) {
                        // A malformed array gives an empty list instead of null.
                        emptyList()
                    }
                }
            } else {
                val item: T? = if (json.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        JsonHelper.gson.fromJson(json, T::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                // A single object is wrapped as a one-element list.
                item?.let { listOf(it) }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

}
