/*
 * Carries the parameters of a menu permission query; each SerializedName fixes its Gson key, so
 * renaming a property keeps the JSON unchanged.
 */
package com.ellavia.domain.model.menu

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers can set only the fields they need, such as userId.
 */
data class MenuPermissionRequest(
    @SerializedName("menuType")
    val menuType: String = "P",
    
    @SerializedName("parentKey")
    val parentKey: Int = 9999,
    
    @SerializedName("menuId")
    val menuId: Int = 0,
    
    @SerializedName("includeMenu")
    val includeMenu: Boolean = true,

    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("isDefault")
    val isDefault: Boolean = true
)
