package com.ellavia.data.usecase.dataVersion

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ellavia.domain.model.menu.GlobalPermission
import com.ellavia.domain.usecase.dataversion.JsonHelper

/**
 * Parses the stored global menu permissions like menuParentByIdVersionParse: blank input gives
 * null, a single object a one-element list, and a malformed list an empty one.
 */
internal fun String?.menuGlobalVersionParse(isList: Boolean): List<GlobalPermission>? {
    if (isNullOrBlank()) return null
    return if (isList) {
        try {
            JsonHelper.gson.fromJson(this, object : TypeToken<List<GlobalPermission>>() {}.type)
        } catch (e: JsonSyntaxException) {
            listOf()
        }
    } else {
        try {
            listOf(JsonHelper.gson.fromJson(this, GlobalPermission::class.java))
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
