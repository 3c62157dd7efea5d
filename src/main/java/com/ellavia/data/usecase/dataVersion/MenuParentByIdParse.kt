/*
 * Turns a stored JSON string into a list of MenuItem: a JSON array when isList is true, or a
 * single object wrapped in a one-element list otherwise. Null or blank input gives null.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.JsonSyntaxException
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.usecase.dataversion.JsonHelper

internal fun String?.menuParentByIdVersionParse(isList: Boolean): List<MenuItem>? {
    return try {
        if (isNullOrBlank()) {
            return null
        }
        var dataParsed: List<MenuItem>? = null
        if (isList) {
            dataParsed = if (this.isEmpty()) {
                listOf()
            } else {
                try {
                    val type = MenuParentByIdTypeToken().type
                    JsonHelper.gson.fromJson<List<MenuItem>?>(this, type)
                } catch (e: JsonSyntaxException) {
                    // In list mode, malformed JSON gives an empty list rather than null.
                    listOf()
                }
            }
        } else {
            val data = if (this.isEmpty()) {
                null
            } else {
                try {
                    JsonHelper.gson.fromJson(this, MenuItem::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            // Malformed JSON or the text null leaves dataParsed null, while one valid object gives
            // a list of size 1.
            if (data != null) {
                dataParsed = listOf(data)
            }
        }
        dataParsed
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
}
