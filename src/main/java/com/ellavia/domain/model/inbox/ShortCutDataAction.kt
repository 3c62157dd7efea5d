/*
 * Gson-mapped value whose JSON keys equal its property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required.
 */
data class ShortCutDataAction(
    @SerializedName("shortcutName")
    val shortcutName: String,
    @SerializedName("shortcutPath")
    val shortcutPath: String,
    @SerializedName("isSelected")
    val isSelected: Boolean
)
