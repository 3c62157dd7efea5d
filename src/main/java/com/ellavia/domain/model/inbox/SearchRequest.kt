/*
 * Gson-mapped request whose JSON keys equal its property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

/**
 * Every field has a default, including menuType "N" and a default Pagination(), so SearchRequest()
 * with no arguments is valid.
 */
data class SearchRequest(
    @SerializedName("menuType")
    val menuType: String = "N",
    @SerializedName("searchBy")
    val searchBy: Int = 0,
    @SerializedName("menuId")
    val menuId: Int = 0,
    @SerializedName("employeeCode")
    val employeeCode: String = "",
    @SerializedName("isMissToResponse")
    val isMissToResponse: Int = 0,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination()
)
