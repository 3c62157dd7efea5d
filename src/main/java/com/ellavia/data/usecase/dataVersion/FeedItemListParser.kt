/*
 * Turns stored JSON text into feed items. Blank or null text gives null, list mode parses a JSON
 * array, and single mode parses one object and wraps it in a one-element list.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.usecase.dataversion.JsonHelper

internal fun parseFeedItems(data: String?, isList: Boolean): List<FeedItem>? {
    return try {
        if (data.isNullOrBlank()) return null
        // Malformed text yields an empty list in list mode but null in single mode.
        if (isList) {
            if (data.isEmpty()) emptyList()
            else try {
                val type = object : TypeToken<List<FeedItem>>() {}.type
                JsonHelper.gson.fromJson<List<FeedItem>>(data, type)
            } catch (_: JsonSyntaxException) { emptyList() }
        } else {
            val obj = if (data.isEmpty()) null else try {
                JsonHelper.gson.fromJson(data, FeedItem::class.java)
            } catch (_: JsonSyntaxException) { null }
            obj?.let { listOf(it) }
        }
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
}
