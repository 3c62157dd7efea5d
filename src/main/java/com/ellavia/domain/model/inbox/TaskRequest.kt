/*
 * Request body for a task query, serialized by Gson. Every field has a default, so a bare
 * TaskRequest() is already a complete request.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class TaskRequest(
	@SerializedName("menuType")
	val menuType: String = "N",
	@SerializedName("searchBy")
	val searchBy: Int = 0,
	@SerializedName("menuId")
	val menuId: Int = 0,
	@SerializedName("employeeCode")
	val employeeCode: String = "",
	@SerializedName("pagination")
	val pagination: Pagination = Pagination()
)
