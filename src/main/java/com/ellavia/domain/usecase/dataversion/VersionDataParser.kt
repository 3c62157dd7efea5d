package com.ellavia.domain.usecase.dataversion

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VersionDataParser {
    /**
     * Parse JSON safely.
     * @param asList If true, expects a JSON array. If false, expects a single object.
     */
    suspend inline fun <reified T> parseJson(json: String?, asList: Boolean = true): List<T>? {
        // Parsing runs on the Default dispatcher, off the caller's thread. Blank input returns
        // null here, unlike the empty-list fallback in fromJsonList.
        return withContext(Dispatchers.Default) {
            try {
                if (json.isNullOrBlank()) return@withContext null
                if (asList) {
                    json.fromJsonList<T>()
                } else {
                    json.fromJson<T>()?.let { listOf(it) }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }
}
