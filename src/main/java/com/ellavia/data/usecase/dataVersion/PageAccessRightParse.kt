/*
 * Turns a stored JSON string into a list of Booleans: a JSON array when isList is true, or a
 * single boolean wrapped in a one-element list otherwise, so the text true gives [true]. Null or
 * blank input gives null.
 */
package com.ellavia.data.usecase.dataVersion

import com.google.gson.JsonSyntaxException
import com.ellavia.domain.usecase.dataversion.JsonHelper

internal fun String?.pageAccessRightVersionParse(isList: Boolean): List<Boolean>? {
    return try {
        if (isNullOrBlank()) {
            return null
        }
        var dataParsed: List<Boolean>? = null
        if (isList) {
            dataParsed = if (this.isEmpty()) {
                listOf()
            } else {
                try {
                    val type = PageAccessRightTypeToken().type
                    JsonHelper.gson.fromJson<List<Boolean>?>(this, type)
                } catch (e: JsonSyntaxException) {
                    listOf()
                }
            }
        } else {
            val data = if (this.isEmpty()) {
                null
            } else {
                try {
                    // javaObjectType asks Gson for java.lang.Boolean, so the text null comes back
                    // as null instead of failing on a primitive.
                    JsonHelper.gson.fromJson<Boolean?>(this, Boolean::class.javaObjectType)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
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
